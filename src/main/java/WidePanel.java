/*
 * Panel whose preferred width is fixed at 800 pixels while its height still follows the layout.
 */
import java.awt.Dimension;

import javax.swing.JPanel;

class WidePanel extends JPanel {

        public Dimension getPreferredSize() {

            Dimension d = super.getPreferredSize();
            d.width = 800;

            return d;
        }
    }
