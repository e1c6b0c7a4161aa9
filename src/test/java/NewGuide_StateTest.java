/*
 * Exercises NewGuide_State's computation without any window. at builds a state, sets only a and
 * recomputes it through ignition. The tests compare impedance, directivity, current, field and
 * pattern values with fixed numbers and with each other, and check that odd inputs do not throw.
 */
import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class NewGuide_StateTest {

    private static NewGuide_State at(double a) {
        // Derived fields change only after ignition, so every input must be set before calling it.
        NewGuide_State s = new NewGuide_State();
        s.a = a;
        s.ignition();
        return s;
    }

    @Test
    void impedanceAndDirectivityMatchTheReferenceValues() {
        // 73.13 + j42.54 Ω and 1.641 are the well-known values for a half-wave dipole. Input and
        // radiation resistance coincide here, and TotalPower is I²R/2.
        NewGuide_State s = at(0.5);
        assertEquals(73.13, s.RadiationResistance, 0.01);
        assertEquals(42.54, s.RadiationReactance, 0.01);
        assertEquals(1.641, s.Directivity, 0.001);
        assertEquals(s.RadiationResistance, s.InputResistance, 1e-9);
        assertEquals(s.currentin * s.currentin * s.RadiationResistance / 2, s.TotalPower, 1e-9);

        s = at(1.0);
        assertEquals(199.09, s.RadiationResistance, 0.01);
        assertEquals(2.411, s.Directivity, 0.001);
        assertEquals(Double.POSITIVE_INFINITY, s.InputResistance);
        assertEquals(Double.POSITIVE_INFINITY, s.InputReactance);

        assertEquals(371.6, at(0.75).InputResistance, 0.1);
        assertEquals(3.28, at(1.25).Directivity, 0.005);

        s = at(0.1);
        // For 0.1 the input resistance is R/sin²(0.1π) = 0.191/0.0955 ≈ 2.00.
        assertEquals(0.191, s.RadiationResistance, 0.001);
        assertEquals(2.00, s.InputResistance, 0.01);
        assertEquals(-102.29, s.RadiationReactance, 0.01);
    }

    @Test
    void lengthVectorsSpanTheLengthRangeWithTheirExtremes() {
        NewGuide_State s = new NewGuide_State();
        s.a_minimum = 0.2;
        s.a_maximum = 1.5;
        s.ignition();
        // leng runs from a_minimum to a_maximum inclusive. Each RVector entry must equal a fresh
        // computation at that length.
        assertEquals(0.2, s.leng[0], 1e-12);
        assertEquals(1.5, s.leng[s.leng.length - 1], 1e-12);
        assertEquals(at(s.leng[500]).RadiationResistance, s.RVector[500], 1e-9);
        assertEquals(MaestroA.getMin(s.XVector), s.XVMin, 0);
        assertTrue(s.DVMax >= at(1.25).Directivity - 0.01);
        assertTrue(Double.isFinite(s.RinVMax) && Double.isFinite(s.XinVMin) && s.XinVMin < 0 && s.XinVMax > 0);
    }

    @Test
    void currentIsSinusoidalAndVanishesAtTheWireEnds() {
        NewGuide_State s = at(0.5);
        int n = s.NsectionsLarge;
        // The current must be nearly zero in the end sections and equal currentin at the middle.
        // zposLarge holds section centres, so the first lies at -L/2 + L/(2n) and the middle at 0.
        assertTrue(Complex.Magnitude(s.currentLarge[0]) < 0.02 * s.currentin);
        assertTrue(Complex.Magnitude(s.currentLarge[n - 1]) < 0.02 * s.currentin);
        assertEquals(s.currentin, Complex.Magnitude(s.currentLarge[n / 2]), 1e-9);
        assertEquals(s.currentin, s.currentMAX, 1e-9);
        assertEquals(0, s.zposLarge[n / 2], 1e-12);
        assertEquals(-s.DipoleLength_meters / 2 + s.DipoleLength_meters / (2 * n), s.zposLarge[0], 1e-12);
    }

    @Test
    void numericalFieldApproachesTheFarField() {
        NewGuide_State s = new NewGuide_State();
        // The default state gives 5.998 numerically against 6.000 for the far field. At 100 they
        // must agree within 0.1% in magnitude and 0.01 in phase, with the radial field under 0.1%.
        assertEquals(5.998, Complex.Magnitude(s.ethetaC), 0.001);
        assertEquals(6.000, Complex.Magnitude(s.EfarC), 0.001);
        assertEquals(0.0477, s.Pfar, 0.0001);

        s.point_distance = 100;
        s.ignition();
        double far = Complex.Magnitude(s.EfarC);
        assertEquals(far, Complex.Magnitude(s.ethetaC), far * 1e-3);
        assertEquals(Complex.Arg2(s.EfarC), Complex.Arg2(s.ethetaC), 0.01);
        assertEquals(Complex.Magnitude(s.HfarC), Complex.Magnitude(s.hphigenC), Complex.Magnitude(s.HfarC) * 1e-3);
        assertTrue(Complex.Magnitude(s.eradC) < far * 1e-3);
    }

    @Test
    void patternsFollowTheCutPlane() {
        NewGuide_State s = new NewGuide_State();
        // In the default cut, pattern[1] at 90 equals |Eθ|, repeats at 270 and is zero at 0.
        assertEquals(Complex.Magnitude(s.ethetaC), s.pattern[1][90], 1e-9);
        assertEquals(s.pattern[1][90], s.pattern[1][270], 1e-9);
        assertEquals(0, s.pattern[1][0], 1e-9);

        s.phi = 0;
        s.theta_angle = 60;
        s.ignition();
        assertEquals(0, s.pattern[4][60], 1e-12);
        assertEquals(0, s.pattern[7][60], 1e-12);
        assertEquals(Complex.Magnitude(s.hphigenC), s.pattern[8][60], 1e-12);
        double er = Complex.Magnitude(s.eradC), et = Complex.Magnitude(s.ethetaC);
        double rho = s.pattern[3][60], ez = s.pattern[5][60];
        // The squares of pattern[3] and pattern[5] must add up to Er² + Eθ².
        assertEquals(er * er + et * et, rho * rho + ez * ez, 1e-9 * (er * er + et * et));
    }

    @Test
    void ignitionSurvivesWhatThePanelsLeave() {
        NewGuide_State s = new NewGuide_State();
        s.a = 0;
        s.frequency = 0;
        s.point_distance = 0;
        // Zero and out-of-order inputs must not throw. No resulting values are checked.
        assertDoesNotThrow(s::ignition);
        s.a = 1e6;
        s.frequency = 3e8;
        s.a_minimum = -1;
        s.a_maximum = 1e300;
        assertDoesNotThrow(s::ignition);
    }
}
