/*
 * Draws a panel of values read from a NewGuide_State: a numerical section, a far-field section and
 * a power-density line, each set off by horizontal rules. paint renders into an off-screen image
 * through drawCanvas and then copies that image to the screen; update is routed to paint.
 * drawCanvas moves a shared cursor (x, y) down the panel. For each quantity it stores the value in
 * field or fieldfar and the unit text in unit_field, then calls stringa, stringe or stringp, which
 * read those members and draw at x + 30 on the current y. Each helper picks a power-of-1000 scale
 * so the number appears as a mantissa times 10 to an exponent.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;

/**
 * The only state kept between paints is the off-screen buffer; x and y are reset at the start of
 * every drawCanvas call.
 */
class NewOutputCanvasField extends Canvas
{

	/**
	 * Shared by every instance; subfont is not used in the code shown, and symbolfont is only
	 * selected briefly inside drawCanvas.
	 */
	private static final Font
	normalfont = new Font("SansSerif", Font.PLAIN, 12),
	subfont = new Font("SansSerif", Font.PLAIN, 10),
	symbolfont = new Font("Serif", Font.PLAIN, 12);

	public String string_field,
	unit_field;

	/**
	 * Drawing cursor written by drawCanvas and read by the helper methods, so a helper must be
	 * called only after y has been moved to its row.
	 */
	int x, y;

	/**
	 * Current complex value for stringa and stringe; it is overwritten before each row, so it only
	 * holds the last quantity drawn.
	 */
	public Complex field;

	/**
	 * Current real value for stringp and stringm; drawCanvas sets it to 0 for the far-field radial
	 * row and to state.Pfar for the power row.
	 */
	public double fieldfar;

	NewGuide_State state;
	/**
	 * Off-screen image and its Graphics, created together on the first paint and then reused.
	 */
	private Image im;
	private Graphics buf;

	public NewOutputCanvasField(NewGuide_State st)
	{
		state = st;
	}

	/**
	 * Double-buffered paint: the whole panel is redrawn into the buffer every time, and only the
	 * finished image is copied to g.
	 */
	@Override
	public void paint(Graphics g)
	{
		// The buffer is created once, at the size the canvas has on this first paint; later paints
		// keep using that same image and context.
		if (im == null)
		{
			im = createImage(getSize().width, getSize().height);
			buf = im.getGraphics();
			drawCanvas(buf);
		}
		else
			drawCanvas(buf);
		// The buffer has already been filled with the background colour, so copying it covers
		// everything drawn before on the canvas.
		g.drawImage(im, 0, 0, null);
	}

	/**
	 * AWT's default update clears the component before calling paint; routing straight to paint
	 * skips that clear, because the buffered image already repaints every pixel.
	 */
	@Override
	public void update(Graphics g)
	{
		paint(g);
	}

	/**
	 * Clears the visible area directly, then asks for a repaint, which redraws the full panel from
	 * the state through paint.
	 */
	public void clear()
	{
		Graphics g = getGraphics();
		g.clearRect(0, 0, getSize().width, getSize().height);
		// getGraphics hands out a new context, so it is released here once the clear is done.
		g.dispose();
		repaint();
	}

	/**
	 * Lays out every row top to bottom; the order of the statements sets the vertical order on
	 * screen, and each step of y is tuned to the row before it.
	 */
	public void drawCanvas(Graphics g)
	{
		((Graphics2D) g).setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

		Color coloreSfondo = new Color(236, 236, 221);

		int interlinea;

		// Starting point of the cursor; the first rule is drawn at y = 5.
		x = 2;
		y = 5;
		g.setFont(normalfont);
		// Line height of 13 for the 12-point font. Trace: rule at y = 5, title at 5 + 13 + 2 = 20,
		// first label row at 20 + 13 + 6 = 39, its magnitude/angle row at 52, next label at 52 +
		// 13 + 4 = 69.
		interlinea = 12 + 1;
		g.setFont(symbolfont);
		String ithe = "\u03B8";
		String iphi = "\u03C6";

		g.setFont(normalfont);

		g.setColor(coloreSfondo);
		// Fills the whole canvas with the background colour so nothing from the previous drawing
		// remains in the reused buffer.
		g.fillRect(0, 0, getSize().width, getSize().height);

		g.setColor(Color.black);
		g.drawLine(5, y, getSize().width - 5, y);
		y += interlinea; y += 2;

		g.drawString("Numerical Calculation", x, y);

		y += interlinea + 6;

		g.setColor(Color.red);

		// The label is drawn at x + 5, and the helpers then draw the value at x + 30 on the same
		// baseline, so label and value share a row.
		MaestroG.subscripterSymbol("E", ithe, "", g, 12, x + 5, y);

		// unit_field and field must both be set before stringa runs, because stringa reads them
		// from the members and takes no arguments.
		unit_field = "[ V/m ]";
		field = state.ethetaC;
		stringa(g);
		y += interlinea;
		// stringe reads the same field and draws it as magnitude and angle on the next row.
		stringe(g);
		y += interlinea + 4;


		g.setColor(Color.red);

		MaestroG.subscripterS("E", "R", "", g, 12, x + 5, y);


		unit_field = "[ V/m ]";
		field = state.eradC;
		stringa(g);
		y += interlinea;
		stringe(g);
		y += interlinea + 3;


		g.setColor(Color.blue);

		MaestroG.subscripterSymbol("H", iphi, "", g, 12, x + 5, y);

		unit_field = "[ A/m ]";
		field = state.hphigenC;
		stringa(g);
		y += interlinea;
		stringe(g);
		// A smaller step here places the section rule just under the last value row.
		y += interlinea - 8;

		g.setColor(Color.red);
		g.drawLine(5, y, getSize().width - 5, y);
		y += interlinea;
		y += 2;

		g.setFont(normalfont);

		g.setColor(Color.black);
		g.drawString("Far-Field Approximation", x, y);

		y += interlinea + 6;

		g.setColor(Color.red);

		MaestroG.subscripterSymbol("E", ithe, "", g, 12, x + 5, y);

		unit_field = "[ V/m ]";

		field = state.EfarC;
		stringa(g);
		y += interlinea;
		stringe(g);
		y += interlinea + 4;


		g.setColor(Color.red);

		MaestroG.subscripterS("E", "R", "", g, 12, x + 5, y);


		unit_field = "[ V/m ]";
		// The far-field radial entry is always shown as zero; stringp sees 0, takes the a = 1, b =
		// 0 case and prints 0 with no exponent.
		fieldfar = 0;
		stringp(g);
		y += interlinea + 6;




		g.setColor(Color.blue);

		MaestroG.subscripterSymbol("H", iphi, "", g, 12, x + 5, y);

		unit_field = "[ A/m ]";
		field = state.HfarC;
		stringa(g);
		y += interlinea;
		stringe(g);
		// Only 5 pixels here, so the red rule sits close under the far-field H row before the
		// power heading.
		y += 5;

		g.setColor(Color.red);
		g.drawLine(5, y, getSize().width - 5, y);
		y += interlinea + 4;

		g.setFont(normalfont);

		g.setColor(Color.black);

		g.drawString("Time-average Power Density", x, y);
		y += interlinea + 3;

		g.setColor(new Color(150, 0, 0));


		MaestroG.subscripterS("<P", "R", " >", g, 12, x, y);
		unit_field = "[ W/m\u00B2 ]";
		// stringp prints fieldfar as it is, with no sign handling; this row ends the panel.
		fieldfar = state.Pfar;
		stringp(g);

	}

	// Draws the field as real and imaginary parts, each scaled to an engineering exponent
	private void stringa(Graphics g)
	{
		// The sign strings are chosen from the signed parts, while the numbers printed after them
		// are absolute values. For example, 3 - 4j draws as "  3.0  - j 4.0".
		String segno_imm, segno_real;
		if (Complex.Imaginary(field) < 0)
			segno_imm = "  - j ";
		else
			segno_imm = " + j ";
		if (Complex.Real(field) < 0)
			segno_real = " - ";
		else
			segno_real = "  ";
		// a is the divisor and b the exponent shown for the real part; c and d play the same roles
		// for the imaginary part.
		double a = 0, realemod = 0, immmod = 0;
		int b = 0;
		realemod = Math.abs(Complex.Real(field));
		immmod = Math.abs(Complex.Imaginary(field));

		// The ranges in this chain do not overlap, so at most one branch assigns a and b. Example:
		// realemod = 0.0042 lies in [0.001, 1), so a = 0.001, b = -3, and the real part prints as
		// 4.2 x 10 with superscript -3.
		if (realemod < 1000 && realemod >= 1 || realemod == 0)
		{
			a = 1;
			b = 0;
		}
		if (realemod < 1 && realemod >= 0.001) { a = 0.001; b = -3; }
		if (realemod < 1000000 && realemod >= 1000) { a = 1000; b = 3; }

		if (realemod < 0.001 && realemod >= 0.000001) { a = 0.000001; b = -6; }
		if (realemod < 1000000000 && realemod >= 1000000) { a = 1000000; b = 6; }

		if (realemod < 0.000001 && realemod >= 0.000000001) { a = 0.000000001; b = -9; }
		if (realemod < 1000000000000. && realemod >= 1000000000) { a = 1000000000; b = 9; }

		if (realemod < 0.000000001 && realemod >= 0.000000000001) { a = 0.000000000001; b = -12; }
		if (realemod < 1000000000000000. && realemod >= 1000000000000.) { a = 1000000000000.; b = 12; }

		if (realemod < 0.000000000001 && realemod >= 0.000000000000001) { a = 0.000000000000001; b = -15; }
		if (realemod < 1000000000000000000. && realemod >= 1000000000000000.) { a = 1000000000000000.; b = 15; }

		if (realemod < 0.000000000000001 && realemod >= 0.000000000000000001) { a = 0.000000000000000001; b = -18; }
		if (realemod < 1000000000000000000000. && realemod >= 1000000000000000000.) { a = 1000000000000000000.; b = 18; }

		if (realemod < 0.000000000000000001 && realemod >= 0.000000000000000000001) { a = 0.000000000000000000001; b = -21; }
		if (realemod < 1000000000000000000000000. && realemod >= 1000000000000000000000.) { a = 1000000000000000000000.; b = 21; }

		if (realemod < 0.000000000000000000001 && realemod >= 0.000000000000000000000001) { a = 0.000000000000000000000001; b = -24; }
		if (realemod < 1000000000000000000000000000. && realemod >= 1000000000000000000000000.) { a = 1000000000000000000000000.; b = 24; }

		if (realemod < 0.000000000000000000000001 && realemod >= 0.000000000000000000000000001)
		{
			a = 0.000000000000000000000000001;
			b = -27;
		}
		if (realemod < 1000000000000000000000000000000. && realemod >= 1000000000000000000000000000.)
		{
			a = 1000000000000000000000000000.;
			b = 27;
		}

		if (realemod < 0.000000000000000000000000001 && realemod >= 0.000000000000000000000000000001)
		{
			a = 0.000000000000000000000000000001;
			b = -30;
		}
		if (realemod > 1000000000000000000000000000000.)
		{
			a = 1000000000000000000000000000000.;
			b = 30;
		}
		// Magnitudes above zero but below 1e-30 are still scaled by 1e-30, so their mantissa comes
		// out below 1 instead of in [1, 1000).
		if (realemod < 0.000000000000000000000000000001 && realemod > 0) { a = 0.000000000000000000000000000001; b = -30; }


		double c = 0;
		int d = 0;
		// Zero is grouped with [1, 1000), so a zero part prints as a plain 0 with no exponent.
		if (immmod < 1000 && immmod >= 1 || immmod == 0) { c = 1; d = 0; }
		if (immmod < 1 && immmod >= 0.001) { c = 0.001; d = -3; }
		if (immmod < 1000000 && immmod >= 1000) { c = 1000; d = 3; }

		if (immmod < 0.001 && immmod >= 0.000001) { c = 0.000001; d = -6; }
		if (immmod < 1000000000 && immmod >= 1000000) { c = 1000000; d = 6; }

		if (immmod < 0.000001 && immmod >= 0.000000001) { c = 0.000000001; d = -9; }
		if (immmod < 1000000000000. && immmod >= 1000000000) { c = 1000000000; d = 9; }

		if (immmod < 0.000000001 && immmod >= 0.000000000001) { c = 0.000000000001; d = -12; }
		if (immmod < 1000000000000000. && immmod >= 1000000000000.) { c = 1000000000000.; d = 12; }

		if (immmod < 0.000000000001 && immmod >= 0.000000000000001) { c = 0.000000000000001; d = -15; }
		if (immmod < 1000000000000000000. && immmod >= 1000000000000000.) { c = 1000000000000000.; d = 15; }

		if (immmod < 0.000000000000001 && immmod >= 0.000000000000000001) { c = 0.000000000000000001; d = -18; }
		if (immmod < 1000000000000000000000. && immmod >= 1000000000000000000.) { c = 1000000000000000000.; d = 18; }

		if (immmod < 0.000000000000000001 && immmod >= 0.000000000000000000001) { c = 0.000000000000000000001; d = -21; }
		if (immmod < 1000000000000000000000000. && immmod >= 1000000000000000000000.) { c = 1000000000000000000000.; d = 21; }

		if (immmod < 0.000000000000000000001 && immmod >= 0.000000000000000000000001) { c = 0.000000000000000000000001; d = -24; }
		if (immmod < 1000000000000000000000000000. && immmod >= 1000000000000000000000000.) { c = 1000000000000000000000000.; d = 24; }

		if (immmod < 0.000000000000000000000001 && immmod >= 0.000000000000000000000000001) { c = 0.000000000000000000000000001; d = -27; }
		if (immmod < 1000000000000000000000000000000. && immmod >= 1000000000000000000000000000.) { c = 1000000000000000000000000000.; d = 27; }

		if (immmod < 0.000000000000000000000000001 && immmod >= 0.000000000000000000000000000001) { c = 0.000000000000000000000000000001; d = -30; }
		if (immmod > 1000000000000000000000000000000.) { c = 1000000000000000000000000000000.; d = 30; }
		if (immmod < 0.000000000000000000000000000001 && immmod > 0) { c = 0.000000000000000000000000000001; d = -30; }



		// Each of the four branches adds " x 10" and a superscript only for a part whose exponent
		// is not zero. For example, b = -3 with d = 0 gives "4.2 x 10^-3 + j 5.0 [ V/m ]".
		if (b == 0 && d == 0)
			MaestroG.doublesuperscripter(" = " + segno_real + MaestroA.rounder(realemod / a, 3) + "", "", "" + segno_imm + MaestroA.rounder(immmod / c, 3) + "", "", " " + unit_field, g, 11, x + 30, y);

		else if (b == 0 && d != 0)
			MaestroG.doublesuperscripter(" = " + segno_real + MaestroA.rounder(realemod / a, 3) + "", "", "" + segno_imm + MaestroA.rounder(immmod / c, 3) + " x 10", "" + d, " " + unit_field, g, 11, x + 30, y);
		else if (b != 0 && d == 0)
			MaestroG.doublesuperscripter(" = " + segno_real + MaestroA.rounder(realemod / a, 3) + " x 10", "" + b, "" + segno_imm + MaestroA.rounder(immmod / c, 3) + "", "", " " + unit_field, g, 11, x + 30, y);
		else
			MaestroG.doublesuperscripter(" = " + segno_real + MaestroA.rounder(realemod / a, 3) + " x 10", "" + b, "" + segno_imm + MaestroA.rounder(immmod / c, 3) + " x 10", "" + d, " " + unit_field, g, 11, x + 30, y);

	}

	// Draws the field as magnitude and phase angle
	private void stringe(Graphics g)
	{
		// The magnitude from Complex.Magnitude is scaled with the same table as stringa; the angle
		// from Complex.Arg2 is printed unscaled.
		double a = 0, modulo = 0;
		int b = 0;
		modulo = Complex.Magnitude(field);
		// Example: a magnitude of 2500 falls in [1000, 1e6), so a = 1000, b = 3, and it prints as
		// 2.5 x 10 with superscript 3.
		if (modulo < 1000 && modulo >= 1 || modulo == 0) { a = 1; b = 0; }

		if (modulo < 1 && modulo >= 0.001) { a = 0.001; b = -3; }
		if (modulo < 1000000 && modulo >= 1000) { a = 1000; b = 3; }

		if (modulo < 0.001 && modulo >= 0.000001) { a = 0.000001; b = -6; }
		if (modulo < 1000000000 && modulo >= 1000000) { a = 1000000; b = 6; }

		if (modulo < 0.000001 && modulo >= 0.000000001) { a = 0.000000001; b = -9; }
		if (modulo < 1000000000000. && modulo >= 1000000000) { a = 1000000000; b = 9; }

		if (modulo < 0.000000001 && modulo >= 0.000000000001) { a = 0.000000000001; b = -12; }
		if (modulo < 1000000000000000. && modulo >= 1000000000000.) { a = 1000000000000.; b = 12; }

		if (modulo < 0.000000000001 && modulo >= 0.000000000000001) { a = 0.000000000000001; b = -15; }
		if (modulo < 1000000000000000000. && modulo >= 1000000000000000.) { a = 1000000000000000.; b = 15; }

		if (modulo < 0.000000000000001 && modulo >= 0.000000000000000001) { a = 0.000000000000000001; b = -18; }
		if (modulo < 1000000000000000000000. && modulo >= 1000000000000000000.) { a = 1000000000000000000.; b = 18; }

		if (modulo < 0.000000000000000001 && modulo >= 0.000000000000000000001) { a = 0.000000000000000000001; b = -21; }
		if (modulo < 1000000000000000000000000. && modulo >= 1000000000000000000000.) { a = 1000000000000000000000.; b = 21; }

		if (modulo < 0.000000000000000000001 && modulo >= 0.000000000000000000000001) { a = 0.000000000000000000000001; b = -24; }
		if (modulo < 1000000000000000000000000000. && modulo >= 1000000000000000000000000.) { a = 1000000000000000000000000.; b = 24; }

		if (modulo < 0.000000000000000000000001 && modulo >= 0.000000000000000000000000001) { a = 0.000000000000000000000000001; b = -27; }
		if (modulo < 1000000000000000000000000000000. && modulo >= 1000000000000000000000000000.) { a = 1000000000000000000000000000.; b = 27; }

		if (modulo < 0.000000000000000000000000001 && modulo >= 0.000000000000000000000000000001) { a = 0.000000000000000000000000000001; b = -30; }
		if (modulo > 1000000000000000000000000000000.) { a = 1000000000000000000000000000000.; b = 30; }
		if (modulo < 0.000000000000000000000000000001 && modulo > 0) { a = 0.000000000000000000000000000001; b = -30; }

		// No unit_field is appended on this row; only " rad" follows the angle value.
		if (b == 0)
			MaestroG.superscripter(" =   " + MaestroA.rounder(modulo / a, 3) + "", "", " \u2220 " + MaestroA.rounder(Complex.Arg2(field), 3) + " rad", g, 11, x + 30, y);
		else
			MaestroG.superscripter(" =   " + MaestroA.rounder(modulo / a, 3) + " x 10", "" + b, " \u2220 " + MaestroA.rounder(Complex.Arg2(field), 3) + " rad", g, 11, x + 30, y);
	}

	/**
	 * Prints fieldfar as a purely imaginary number: a j prefix carrying the sign, then the scaled
	 * absolute value and unit_field.
	 */
	private void stringm(Graphics g)
	{
		// Negative values get "  - j " and all others "   j ", so zero is shown as a positive
		// imaginary value.
		String segno;
		if (fieldfar < 0)
			segno = "  - j ";
		else
			segno = "   j ";
		double a = 0, z = 0;
		int b = 0;
		// Scaling uses the absolute value, so the sign appears only in segno.
		z = Math.abs(fieldfar);

		if (z < 1000 && z >= 1 || z == 0) { a = 1; b = 0; }

		if (z < 1 && z >= 0.001) { a = 0.001; b = -3; }
		if (z < 1000000 && z >= 1000) { a = 1000; b = 3; }

		if (z < 0.001 && z >= 0.000001) { a = 0.000001; b = -6; }
		if (z < 1000000000 && z >= 1000000) { a = 1000000; b = 6; }

		if (z < 0.000001 && z >= 0.000000001) { a = 0.000000001; b = -9; }
		if (z < 1000000000000. && z >= 1000000000) { a = 1000000000; b = 9; }

		if (z < 0.000000001 && z >= 0.000000000001) { a = 0.000000000001; b = -12; }
		if (z < 1000000000000000. && z >= 1000000000000.) { a = 1000000000000.; b = 12; }

		if (z < 0.000000000001 && z >= 0.000000000000001) { a = 0.000000000000001; b = -15; }
		if (z < 1000000000000000000. && z >= 1000000000000000.) { a = 1000000000000000.; b = 15; }

		if (z < 0.000000000000001 && z >= 0.000000000000000001) { a = 0.000000000000000001; b = -18; }
		if (z < 1000000000000000000000. && z >= 1000000000000000000.) { a = 1000000000000000000.; b = 18; }

		if (z < 0.000000000000000001 && z >= 0.000000000000000000001) { a = 0.000000000000000000001; b = -21; }
		if (z < 1000000000000000000000000. && z >= 1000000000000000000000.) { a = 1000000000000000000000.; b = 21; }

		if (z < 0.000000000000000000001 && z >= 0.000000000000000000000001) { a = 0.000000000000000000000001; b = -24; }
		if (z < 1000000000000000000000000000. && z >= 1000000000000000000000000.) { a = 1000000000000000000000000.; b = 24; }

		if (z < 0.000000000000000000000001 && z >= 0.000000000000000000000000001) { a = 0.000000000000000000000000001; b = -27; }
		if (z < 1000000000000000000000000000000. && z >= 1000000000000000000000000000.) { a = 1000000000000000000000000000.; b = 27; }

		if (z < 0.000000000000000000000000001 && z >= 0.000000000000000000000000000001) { a = 0.000000000000000000000000000001; b = -30; }
		if (z > 1000000000000000000000000000000.) { a = 1000000000000000000000000000000.; b = 30; }
		if (z < 0.000000000000000000000000000001 && z > 0) { a = 0.000000000000000000000000000001; b = -30; }

		// As in stringa, the " x 10" and superscript are left out when the exponent is 0.
		if (b == 0)
			MaestroG.superscripter(" =  " + segno + MaestroA.rounder(z / a, 3) + "", "", " " + unit_field, g, 11, x + 30, y);
		else
			MaestroG.superscripter(" =  " + segno + MaestroA.rounder(z / a, 3) + " x 10", "" + b, " " + unit_field, g, 11, x + 30, y);
	}

	// Draws the real value fieldfar scaled to an engineering exponent
	private void stringp(Graphics g)
	{
		// Uses the same scale table as stringa, but applies it to fieldfar itself rather than to
		// its absolute value.
		double a = 0, z = 0;
		int b = 0;
		// Example: fieldfar = 0.00035 lies in [0.000001, 0.001), so a = 1e-6, b = -6, and 0.00035
		// / 1e-6 = 350 prints as 350 x 10 with superscript -6.
		z = fieldfar;

		if (z < 1000 && z >= 1 || z == 0) { a = 1; b = 0; }

		if (z < 1 && z >= 0.001) { a = 0.001; b = -3; }
		if (z < 1000000 && z >= 1000) { a = 1000; b = 3; }

		if (z < 0.001 && z >= 0.000001) { a = 0.000001; b = -6; }
		if (z < 1000000000 && z >= 1000000) { a = 1000000; b = 6; }

		if (z < 0.000001 && z >= 0.000000001) { a = 0.000000001; b = -9; }
		if (z < 1000000000000. && z >= 1000000000) { a = 1000000000; b = 9; }

		if (z < 0.000000001 && z >= 0.000000000001) { a = 0.000000000001; b = -12; }
		if (z < 1000000000000000. && z >= 1000000000000.) { a = 1000000000000.; b = 12; }

		if (z < 0.000000000001 && z >= 0.000000000000001) { a = 0.000000000000001; b = -15; }
		if (z < 1000000000000000000. && z >= 1000000000000000.) { a = 1000000000000000.; b = 15; }

		if (z < 0.000000000000001 && z >= 0.000000000000000001) { a = 0.000000000000000001; b = -18; }
		if (z < 1000000000000000000000. && z >= 1000000000000000000.) { a = 1000000000000000000.; b = 18; }

		if (z < 0.000000000000000001 && z >= 0.000000000000000000001) { a = 0.000000000000000000001; b = -21; }
		if (z < 1000000000000000000000000. && z >= 1000000000000000000000.) { a = 1000000000000000000000.; b = 21; }

		if (z < 0.000000000000000000001 && z >= 0.000000000000000000000001) { a = 0.000000000000000000000001; b = -24; }
		if (z < 1000000000000000000000000000. && z >= 1000000000000000000000000.) { a = 1000000000000000000000000.; b = 24; }

		if (z < 0.000000000000000000000001 && z >= 0.000000000000000000000000001) { a = 0.000000000000000000000000001; b = -27; }
		if (z < 1000000000000000000000000000000. && z >= 1000000000000000000000000000.) { a = 1000000000000000000000000000.; b = 27; }

		if (z < 0.000000000000000000000000001 && z >= 0.000000000000000000000000000001) { a = 0.000000000000000000000000000001; b = -30; }
		if (z > 1000000000000000000000000000000.) { a = 1000000000000000000000000000000.; b = 30; }
		if (z < 0.000000000000000000000000000001 && z > 0) { a = 0.000000000000000000000000000001; b = -30; }

		// The value is drawn at the current cursor with unit_field after it, in the same form as
		// the other helpers.
		if (b == 0)
			MaestroG.superscripter(" =    " + MaestroA.rounder(z / a, 3) + "", "", " " + unit_field, g, 11, x + 30, y);
		else
			MaestroG.superscripter(" =    " + MaestroA.rounder(z / a, 3) + " x 10", "" + b, " " + unit_field, g, 11, x + 30, y);
	}
}
