/*
 * Shows a table in a read-only monospaced text area in its own window. Row j is labels[j], padded
 * to the longest label, followed by a[i][j] for every state i, formatted by yashava.toString(...,
 * 20, 8). Every a[i] needs at least labels.length entries.
 */
import java.awt.Font;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

// sonuçları tablo olarak kendi penceresinde gösterir: her satırda bir etiket ve her durumun değeri
public class Text {

    public static void print(double[][] a, String[] labels, String title) {
        int width = 0;
        for (String label : labels)
            width = Math.max(width, label.length());
        String s = "";
        for (int j = 0; j < labels.length; j++) {
            // The padding, together with the monospaced font, keeps the value columns aligned.
            s += String.format("%-" + width + "s", labels[j]);
            for (int i = 0; i < a.length; i++)
                s += yashava.toString(a[i][j], 20, 8);
            s += "\n";
        }
        JTextArea area = new JTextArea(s);
        area.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 12));
        area.setEditable(false);
        JFrame frame = new JFrame(title);
        frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        frame.add(new JScrollPane(area));
        frame.pack();
        frame.setVisible(true);
    }
}
