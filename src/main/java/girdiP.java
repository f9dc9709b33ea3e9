/*
 * Builds a labelled input form: a heading above a grid with one row per entry, each row holding a
 * name label, an editable number field and a unit label. The constructor copies the defaults into
 * values. Pressing Enter in a field parses its text back into the matching slot. Callers read the
 * current numbers through readText.
 */
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class girdiP extends JPanel implements ActionListener {

    JPanel headingPanel, gridPanel, unusedPanel, mainPanel;
    JLabel[] nameLabels, unitLabels;
    JTextField[] valueFields;
    double[] values;
    JLabel heading;
    int count;

    public girdiP(String[] names, String[] units, double[] defaultValues, String headingText) {
        // The row count comes from defaultValues, so names and units need at least that many
        // entries.
        count = defaultValues.length;
        nameLabels = new JLabel[count];
        unitLabels = new JLabel[count];
        valueFields = new JTextField[count];
        values = new double[count];
        heading = new JLabel(headingText);
        headingPanel = new JPanel();
        gridPanel = new JPanel();
        unusedPanel = new JPanel();

        mainPanel = new JPanel() {
            public Dimension getPrefferedSize() {

                Dimension d = super.getPreferredSize();
                d.width = 200;
                d.height = 100;

                return d;
            }
        };

        gridPanel.setLayout(new FlowLayout(FlowLayout.CENTER));

        headingPanel.add(heading);

        mainPanel.setLayout(new BorderLayout(5, 5));
        gridPanel.setLayout(new GridLayout(count, 3, 5, 5));

        for (int i = 0; i < count; i++) {
            nameLabels[i] = new JLabel(names[i]);
            unitLabels[i] = new JLabel(units[i]);
            // Trailing spaces widen the field's preferred width, and parseDouble trims them, so an
            // untouched 2.5 still parses as 2.5.
            valueFields[i] = new JTextField(defaultValues[i] + "                           ");
            valueFields[i].addActionListener(this);
            gridPanel.add(nameLabels[i]);
            gridPanel.add(valueFields[i]);
            gridPanel.add(unitLabels[i]);
            values[i] = defaultValues[i];
        }
        mainPanel.add(headingPanel, "North");
        mainPanel.add(gridPanel, "Center");
        add(mainPanel);

    }

    public void actionPerformed(ActionEvent e) {
        int j;
        for (j = 0; j < count; j++) {
            if (e.getSource() == valueFields[j]) {
                // Text that is not a number makes parseDouble throw, which leaves the previous
                // value in place.
                values[j] = Double.parseDouble(valueFields[j].getText());
                break;
            }
        }
        System.out.println(" a[" + j + "] = " + values[j]);
        repaint();
    }

    public double[] readText() {
        // Returns the live array, so later Enter presses show up in it.
        return values;
    }
}
