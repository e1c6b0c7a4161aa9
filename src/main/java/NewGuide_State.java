/*
 * The shared model of a centre-fed thin dipole carrying a sinusoidal current (induced-EMF model).
 * The panels write the inputs; ignition() recomputes every derived field from them: wavelength,
 * the sections and their currents, radiation and input impedance, directivity and power, the same
 * quantities against dipole length, the fields at the scan point and the radiation patterns.
 */
public class NewGuide_State {

    static final double epsilon0 = 8.841941286e-12;
    static final double mu0 = 1.2566370614359173e-06;
    static final double EulerC = 0.5772156649;

    // inputs, with the ranges the panels clamp them into
    public double a = 0.5, a_minimum = 0.01, a_maximum = 3.0;
    public double currentin = 1.0, currentin_minimum = 0, currentin_maximum = 10;
    public double frequency = 3.0E8, frequency_minimum = 1.0E6, frequency_maximum = 3.0E9;
    public double epsilon_r = 1.0;
    public double wire_radius = 0.001;
    public double theta_angle = 90, theta_minimum = 0, theta_maximum = 180;
    public double phi_angle = 45, phi_minimum = 0, phi_maximum = 360;
    public double point_distance = 10, distance_minimum = 0.1, distance_maximum = 100;
    /** φ of the radiation pattern cut, in radians. */
    public double phi = Math.PI / 4;
    public boolean microFlag12 = false, IsDirectivity = true;

    // derived
    public double wavelength, eta, k, DipoleLength_meters;
    public int NsectionsLarge = 101;
    public double[] zposLarge = new double[NsectionsLarge], zLambda = new double[NsectionsLarge];
    public Complex[] currentLarge = new Complex[NsectionsLarge];
    public double currentMAX;
    public double RadiationResistance, RadiationReactance, Directivity, InputResistance, InputReactance, TotalPower;
    public double[] leng = new double[1001], DVector = new double[1001], RVector = new double[1001],
        XVector = new double[1001], RinVector = new double[1001], XinVector = new double[1001];
    public double DVMax, RVMax, XVMax, XVMin, RinVMax, XinVMax, XinVMin;
    public Complex ethetaC, eradC, hphigenC, EfarC, HfarC;
    public double Pfar;
    /** |field| at R in the plane φ for θ = 0..360 degrees, indexed by GraphCanvasC's type 1..8. */
    public double[][] pattern = new double[9][361];

    public NewGuide_State() {
        ignition();
    }

    public void ignition() {
        wavelength = 1 / (frequency * Math.sqrt(epsilon0 * mu0 * epsilon_r));
        eta = Math.sqrt(mu0 / (epsilon0 * epsilon_r));
        k = 2 * Math.PI / wavelength;
        DipoleLength_meters = a * wavelength;

        currentMAX = 0;
        for (int i = 0; i < NsectionsLarge; i++) {
            zLambda[i] = -a / 2 + (i + 0.5) * a / NsectionsLarge;
            zposLarge[i] = zLambda[i] * wavelength;
            currentLarge[i] = new Complex(currentin * Math.sin(2 * Math.PI * (a / 2 - Math.abs(zLambda[i]))), 0);
            currentMAX = Math.max(currentMAX, Complex.Magnitude(currentLarge[i]));
        }

        double[] z = antenna(a);
        RadiationResistance = z[0];
        RadiationReactance = z[1];
        Directivity = z[2];
        InputResistance = z[3];
        InputReactance = z[4];
        TotalPower = currentin * currentin * RadiationResistance / 2;

        for (int i = 0; i < leng.length; i++) {
            leng[i] = a_minimum + i * (a_maximum - a_minimum) / (leng.length - 1);
            z = antenna(leng[i]);
            RVector[i] = z[0];
            XVector[i] = z[1];
            DVector[i] = z[2];
            RinVector[i] = z[3];
            XinVector[i] = z[4];
        }
        DVMax = MaestroA.getMax(DVector);
        RVMax = MaestroA.getMax(RVector);
        XVMax = MaestroA.getMax(XVector);
        XVMin = MaestroA.getMin(XVector);
        // The input curves go to infinity where sin(kl/2) vanishes; cap them so that the
        // radiation curve drawn beside each stays readable.
        RinVMax = 4 * RVMax;
        XinVMax = 4 * Math.max(Math.abs(XVMax), Math.abs(XVMin));
        XinVMin = -XinVMax;

        double R = point_distance * wavelength, th = theta_angle * Math.PI / 180;
        double[] f = fieldsAt(R, th);
        eradC = new Complex(f[0] * Math.sin(th) + f[2] * Math.cos(th), f[1] * Math.sin(th) + f[3] * Math.cos(th));
        ethetaC = new Complex(f[0] * Math.cos(th) - f[2] * Math.sin(th), f[1] * Math.cos(th) - f[3] * Math.sin(th));
        hphigenC = new Complex(f[4], f[5]);
        double kl = 2 * Math.PI * a;
        double shape = Math.sin(th) == 0 ? 0 : (Math.cos(kl / 2 * Math.cos(th)) - Math.cos(kl / 2)) / Math.sin(th);
        double amplitude = eta * currentin * shape / (2 * Math.PI * R);
        EfarC = new Complex(amplitude * Math.sin(k * R), amplitude * Math.cos(k * R));
        HfarC = Complex.Multiply(EfarC, 1 / eta);
        Pfar = amplitude * amplitude / (2 * eta);

        for (int t = 0; t <= 360; t++) {
            th = t * Math.PI / 180;
            f = fieldsAt(R, th);
            double rho = Math.hypot(f[0], f[1]), ez = Math.hypot(f[2], f[3]), h = Math.hypot(f[4], f[5]);
            pattern[1][t] = Math.hypot(f[0] * Math.cos(th) - f[2] * Math.sin(th), f[1] * Math.cos(th) - f[3] * Math.sin(th));
            pattern[2][t] = Math.hypot(f[0] * Math.sin(th) + f[2] * Math.cos(th), f[1] * Math.sin(th) + f[3] * Math.cos(th));
            pattern[3][t] = rho * Math.abs(Math.cos(phi));
            pattern[4][t] = rho * Math.abs(Math.sin(phi));
            pattern[5][t] = ez;
            pattern[6][t] = h;
            pattern[7][t] = h * Math.abs(Math.sin(phi));
            pattern[8][t] = h * Math.abs(Math.cos(phi));
        }
    }

    /**
     * R_rad, X_rad, D, R_in, X_in of a dipole len wavelengths long; R_in and X_in are +∞ where
     * sin(kl/2) vanishes.
     */
    private double[] antenna(double len) {
        double kl = 2 * Math.PI * len;
        double[] s1 = sici(kl), s2 = sici(2 * kl), s0 = sici(4 * Math.PI * wire_radius * wire_radius / len);
        double q = EulerC + Math.log(kl) - s1[1] + 0.5 * Math.sin(kl) * (s2[0] - 2 * s1[0])
            + 0.5 * Math.cos(kl) * (EulerC + Math.log(kl / 2) + s2[1] - 2 * s1[1]);
        double rrad = eta / (2 * Math.PI) * q;
        double xrad = eta / (4 * Math.PI) * (2 * s1[0] + Math.cos(kl) * (2 * s1[0] - s2[0])
            - Math.sin(kl) * (2 * s1[1] - s2[1] - s0[1]));
        double fmax = 0;
        for (int j = 1; j < 180; j++) {
            double th = Math.PI * j / 180;
            double e = (Math.cos(kl / 2 * Math.cos(th)) - Math.cos(kl / 2)) / Math.sin(th);
            fmax = Math.max(fmax, e * e);
        }
        double s = Math.sin(kl / 2);
        boolean open = Math.abs(s) < 1e-9;
        return new double[] {rrad, xrad, 2 * fmax / q, open ? Double.POSITIVE_INFINITY : rrad / (s * s),
            open ? Double.POSITIVE_INFINITY : xrad / (s * s)};
    }

    /**
     * Sine and cosine integrals {Si(x), Ci(x)}: Simpson's rule up to 40, the asymptotic series
     * beyond, accurate to 1e-6 or better.
     */
    private static double[] sici(double x) {
        if (x > 40) {
            double x2 = x * x;
            double f = (1 - 2 / x2 + 24 / (x2 * x2) - 720 / (x2 * x2 * x2)) / x;
            double g = (1 - 6 / x2 + 120 / (x2 * x2) - 5040 / (x2 * x2 * x2)) / x2;
            return new double[] {Math.PI / 2 - f * Math.cos(x) - g * Math.sin(x), f * Math.sin(x) - g * Math.cos(x)};
        }
        int n = Math.max(2, 2 * (int) Math.ceil(x / 0.1));
        double h = x / n, si = 1, cin = 0;
        for (int i = 1; i <= n; i++) {
            double t = i * h, w = i == n ? 1 : (i % 2 == 1 ? 4 : 2);
            si += w * Math.sin(t) / t;
            cin += w * (Math.cos(t) - 1) / t;
        }
        return new double[] {si * h / 3, EulerC + Math.log(x) + cin * h / 3};
    }

    /**
     * Sums the exact fields of the sections, each a short element I·Δz, at distance R and polar
     * angle th (ρ = R sin th keeps its sign past 180°). Returns {E_ρ, E_z, H_φ} as re, im pairs.
     */
    private double[] fieldsAt(double R, double th) {
        double rho = R * Math.sin(th), zeta0 = R * Math.cos(th), dz = DipoleLength_meters / NsectionsLarge;
        double[] f = new double[6];
        for (int i = 0; i < NsectionsLarge; i++) {
            double zeta = zeta0 - zposLarge[i], r = Math.sqrt(rho * rho + zeta * zeta);
            double st = rho / r, ct = zeta / r, kr = k * r, c = Math.cos(kr), s = Math.sin(kr);
            double idz = Complex.Real(currentLarge[i]) * dz;
            // (1 + 1/(jkr))·e^(-jkr) and (1 + 1/(jkr) - 1/(kr)²)·e^(-jkr)
            double pre = c - s / kr, pim = -c / kr - s;
            double u = 1 - 1 / (kr * kr), qre = u * c - s / kr, qim = -c / kr - u * s;
            double er = eta * idz * ct / (2 * Math.PI * r * r), et = eta * k * idz * st / (4 * Math.PI * r);
            double ht = k * idz * st / (4 * Math.PI * r);
            // E_r' = er·P, E_θ' = j·et·Q, H_φ = j·ht·P
            f[0] += er * pre * st - et * qim * ct;
            f[1] += er * pim * st + et * qre * ct;
            f[2] += er * pre * ct + et * qim * st;
            f[3] += er * pim * ct - et * qre * st;
            f[4] -= ht * pim;
            f[5] += ht * pre;
        }
        return f;
    }
}
