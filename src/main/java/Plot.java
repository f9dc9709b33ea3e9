/*
 * Draws a diagram in its own window. Base curves x[i]/y[i] are drawn in dark gray, and each series
 * added with addData is drawn over them in its own RGB color, either as lines or as 8-pixel dots.
 * px and py map data values linearly into the panel, leaving fixed margins, and flip y so that
 * larger values sit higher. plot() builds the JFrame on its first call and repaints on every call.
 * px and py divide by xmax - xmin and ymax - ymin, so each range set by setMinMax needs two
 * distinct ends.
 */
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

import javax.swing.JFrame;
import javax.swing.JPanel;

// diyagram penceresi: temel eğriler, üstüne eklenen renkli eğriler, eksenler ve ızgara
public class Plot extends JPanel {

    /**
     * Base curves: x[i] pairs with y[i], and each pair is drawn as one polyline.
     */
    double[][] x, y;
    /**
     * data and codes are parallel lists; addData appends to both at once, so index i in one
     * matches index i in the other.
     */
    ArrayList<double[][]> data = new ArrayList<double[][]>();
    ArrayList<int[]> codes = new ArrayList<int[]>();   // z, r, g, b
    String plabel = "", xlabel = "", ylabel = "";
    double xmin = 0, xmax = 1, ymin = 0, ymax = 1;
    /**
     * Only the value 1 turns a grid on; the default 0 draws none.
     */
    int xgrid, ygrid;
    JFrame frame;
    /**
     * Pixel margins around the plot frame. TICKS is a count of intervals, which gives 11 labelled
     * ticks per axis.
     */
    static final int LEFT = 80, RIGHT = 30, TOP = 40, BOTTOM = 55, TICKS = 10;

    public Plot(double[][] x, double[][] y) {
        this.x = x;
        this.y = y;
        setBackground(Color.white);
        // frame.pack() in plot() sizes the window from this.
        setPreferredSize(new Dimension(900, 650));
    }

    public void setPlabel(String s) {
        plabel = s;
    }

    public void setXlabel(String s) {
        xlabel = s;
    }

    public void setYlabel(String s) {
        ylabel = s;
    }

    public void setMinMax(double xmin, double xmax, double ymin, double ymax) {
        this.xmin = xmin;
        this.xmax = xmax;
        this.ymin = ymin;
        this.ymax = ymax;
    }

    public void setXgrid(int i) {
        xgrid = i;
    }

    public void setYgrid(int i) {
        ygrid = i;
    }

    /**
     * z 20'den küçükse noktalar çizgiyle birleştirilir, değilse her noktaya işaret konur.
     */
    public void addData(double[] x, double[] y, int z, int r, int g, int b) {
        // The caller's arrays are kept by reference, so changes made to them later show up at the
        // next repaint.
        data.add(new double[][]{x, y});
        codes.add(new int[]{z, r, g, b});
    }

    public void plot() {
        // The frame is built only once, so a plabel set after the first plot() does not change the
        // window title.
        if (frame == null) {
            frame = new JFrame(plabel);
            frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
            frame.add(this);
            frame.pack();
        }
        frame.setVisible(true);
        repaint();
    }

    /**
     * Example: xmin 0, xmax 50, width 900 gives a plot width of 900-80-30=790, so v=25 maps to
     * 80+395=475.
     */
    int px(double v) {
        return LEFT + (int) Math.round((v - xmin) / (xmax - xmin) * (getWidth() - LEFT - RIGHT));
    }

    /**
     * Flipped: at height 650, ymin maps to 650-55=595 and ymax maps to 40.
     */
    int py(double v) {
        return getHeight() - BOTTOM - (int) Math.round((v - ymin) / (ymax - ymin) * (getHeight() - TOP - BOTTOM));
    }

    /**
     * Joins consecutive points up to the shorter array's length; fewer than two points draws
     * nothing.
     */
    void curve(Graphics2D g, double[] x, double[] y) {
        for (int k = 1; k < Math.min(x.length, y.length); k++)
            g.drawLine(px(x[k - 1]), py(y[k - 1]), px(x[k]), py(y[k]));
    }

    protected void paintComponent(Graphics g0) {
        super.paintComponent(g0);
        Graphics2D g = (Graphics2D) g0;
        // y0 is the bottom edge and y1 the top, because py flips the axis.
        int x0 = px(xmin), x1 = px(xmax), y0 = py(ymin), y1 = py(ymax);
        // Locale.US keeps a point as the decimal separator. Up to five decimals are shown, with no
        // trailing zeros.
        DecimalFormat f = new DecimalFormat("0.#####", DecimalFormatSymbols.getInstance(Locale.US));
        g.setColor(Color.black);
        g.drawString(plabel, (x0 + x1 - g.getFontMetrics().stringWidth(plabel)) / 2, TOP - 15);
        g.drawString(xlabel, (x0 + x1 - g.getFontMetrics().stringWidth(xlabel)) / 2, y0 + 45);
        for (int k = 0; k <= TICKS; k++) {
            // Each tick value is computed from k instead of by repeated addition, so rounding
            // errors do not build up across ticks.
            double vx = xmin + k * (xmax - xmin) / TICKS, vy = ymin + k * (ymax - ymin) / TICKS;
            int tx = px(vx), ty = py(vy);
            g.setColor(Color.lightGray);
            if (xgrid == 1)
                g.drawLine(tx, y0, tx, y1);
            if (ygrid == 1)
                g.drawLine(x0, ty, x1, ty);
            g.setColor(Color.black);
            g.drawLine(tx, y0, tx, y0 + 5);
            g.drawLine(x0 - 5, ty, x0, ty);
            String sx = f.format(vx), sy = f.format(vy);
            g.drawString(sx, tx - g.getFontMetrics().stringWidth(sx) / 2, y0 + 20);
            g.drawString(sy, x0 - 8 - g.getFontMetrics().stringWidth(sy), ty + 5);
        }
        g.drawRect(x0, y1, x1 - x0, y0 - y1);
        // The rotation is applied to a copy, so g keeps its unrotated transform for everything
        // drawn after the y label.
        Graphics2D r = (Graphics2D) g.create();
        r.rotate(-Math.PI / 2);
        // After turning by -90°, a drawing x of -v lands at screen y=v. The label is centred
        // between y0 and y1, 15 px from the left edge.
        r.drawString(ylabel, -(y0 + y1 + g.getFontMetrics().stringWidth(ylabel)) / 2, 15);
        r.dispose();
        // The clip is set after the labels, so curves running out of range are cut at the frame
        // while the labels stay visible.
        g.clipRect(x0, y1, x1 - x0, y0 - y1);
        g.setColor(Color.darkGray);
        for (int i = 0; i < x.length; i++)
            curve(g, x[i], y[i]);
        // Added series are drawn 2 px wide, on top of the gray base curves.
        g.setStroke(new BasicStroke(2));
        for (int i = 0; i < data.size(); i++) {
            double[][] d = data.get(i);
            int[] c = codes.get(i);
            g.setColor(new Color(c[1], c[2], c[3]));
            // c[0] is the z passed to addData.
            if (c[0] < 20)
                curve(g, d[0], d[1]);
            else
                for (int k = 0; k < d[0].length; k++)
                    g.fillOval(px(d[0][k]) - 4, py(d[1][k]) - 4, 8, 8);
        }
    }
}
