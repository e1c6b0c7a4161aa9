/*
 * Draws a line of text with inline markers: *italicize*...*end-italicize*, *bold*...*end-bold*
 * and *superscript*...*end-superscript* (smaller and raised), starting from the caller's font.
 */
import java.awt.Font;
import java.awt.Graphics;

public class STR {

    /**
     * Odd indexes of the split are always marker names and even indexes are plain text, since
     * splitting on "*" with limit -1 keeps empty pieces; for example "x*bold*y" gives ["x",
     * "bold", "y"]. A marker name matching none of the six is dropped without being drawn.
     */
    public static void displayString(String text, Graphics g, int x, int y) {
        Font old = g.getFont();
        int style = old.getStyle();
        boolean sup = false;
        String[] parts = text.split("\\*", -1);
        for (int i = 0; i < parts.length; i++) {
            String p = parts[i];
            if (i % 2 == 1) {
                if (p.equals("italicize")) style |= Font.ITALIC;
                else if (p.equals("end-italicize")) style &= ~Font.ITALIC;
                else if (p.equals("bold")) style |= Font.BOLD;
                else if (p.equals("end-bold")) style &= ~Font.BOLD;
                else if (p.equals("superscript")) sup = true;
                else if (p.equals("end-superscript")) sup = false;
                continue;
            }
            // Each piece is derived from the caller's font, never from the previous piece.
            // Superscript uses 0.7 of its size and is raised by half that size. The next piece
            // then starts after this one's width, measured in the font just set.
            Font f = old.deriveFont(style, sup ? old.getSize() * 0.7f : old.getSize());
            g.setFont(f);
            g.drawString(p, x, sup ? y - old.getSize() / 2 : y);
            x += g.getFontMetrics().stringWidth(p);
        }
        // The caller gets its own font back.
        g.setFont(old);
    }
}
