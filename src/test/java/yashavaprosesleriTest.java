/*
 * Runs each yashavaprosesleri method with a 0-50 C diagram range at 1.01325 bar. Each test checks
 * relations between the returned states A[k] (humidity ratio [5], enthalpy [8], wet bulb [14],
 * temperature [1]) and, in one case, the numbers shown in the result window. Windows are disposed
 * after every test.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class yashavaprosesleriTest {

    /**
     * These constructor values also open the diagram windows that kapat disposes of.
     */
    yashavaprosesleri p = new yashavaprosesleri(0, 50, 1.01325);

    @AfterEach
    void kapat() {
        for (Window w : Window.getWindows())
            w.dispose();
    }

    // sonuç penceresinde etiketin satırındaki değer
    static double cikti(String baslik, String etiket) {
        // Relies on the layout built by Text.print: the content pane's first component is a
        // JScrollPane around a JTextArea, and each row starts with its label followed by the
        // value.
        for (Window w : Window.getWindows())
            if (w.isShowing() && ((JFrame) w).getTitle().equals(baslik)) {
                JScrollPane s = (JScrollPane) ((JFrame) w).getContentPane().getComponent(0);
                for (String satir : ((JTextArea) s.getViewport().getView()).getText().split("\n"))
                    if (satir.startsWith(etiket))
                        return Double.parseDouble(satir.substring(etiket.length()).trim());
            }
        // Reached only when no showing window has this title and label; the message names both.
        throw new AssertionError(baslik + ": " + etiket);
    }

    @Test
    void kutlesel_karisim() {
        // Flows of 1 and 3 kg/s make the outlet the 1:3 weighted mean of the inlets' [5] and [8].
        double[][] A = p.kütlesel_karisim(1, 30, 0.6, 3, 15, 0.4);
        assertEquals((A[0][5] + 3 * A[1][5]) / 4, A[2][5], 1e-9);
        assertEquals((A[0][8] + 3 * A[1][8]) / 4, A[2][8], 1e-9);
    }

    @Test
    void hacimsel_karisim() {
        double[][] A = p.hacimsel_karisim(3600, 30, 0.6, 7200, 15, 0.4);
        // A volume flow divided by 3600 and by the specific volume [2] gives mass: 3600 m^3/h
        // gives 1/v, and 7200 gives 2/v.
        double m1 = 1 / A[0][2], m2 = 2 / A[1][2];
        assertEquals((m1 * A[0][5] + m2 * A[1][5]) / (m1 + m2), A[2][5], 1e-9);
    }

    @Test
    void sogutma_cig_noktasinin_ustunde_ve_altinda() {
        // At 25 C, [5] stays unchanged; at 15 C the outlet is saturated ([6] equals 1) and [5]
        // drops by more than 0.005.
        double[][] A = p.sogutma(1, 30, 0.6, 25);
        assertEquals(A[0][5], A[1][5], 1e-12);
        assertEquals(25, A[1][1], 1e-9);
        A = new yashavaprosesleri(0, 50, 1.01325).sogutma(1, 30, 0.6, 15);
        assertEquals(1.0, A[1][6], 1e-9);
        assertTrue(A[1][5] < A[0][5] - 0.005);
    }

    @Test
    void sogutma_nemalma_isitma() {
        double[][] A = p.sogutma_nemalma_isitma(1, 30, 0.6, 22, 0.5);
        // Heating after the coil adds no moisture, so states 1 and 3 share [5].
        assertEquals(A[1][5], A[3][5], 1e-9);
        assertEquals(A[1][10], A[3][1], 0.01);
    }

    @Test
    void sogutma_nemalma_karistirma() {
        // soğutulan 1 kg/s 12 C'de doymuş çıkar, 3 kg/s baypas havası giriş durumunda kalır
        double[][] A = p.sogutma_nemalma_karistirma(1, 30, 0.6, 3, 12);
        assertEquals((A[1][5] + 3 * A[0][5]) / 4, A[3][5], 1e-9);
        assertEquals((A[1][8] + 3 * A[0][8]) / 4, A[3][8], 1e-9);
        String baslik = "soğutma - nem alma - karıştırma prosesi çıktı değerleri";
        // The window's reheat value must equal A[3][8]-A[1][8], and its condensate value must
        // equal the drop in [5] across the coil.
        assertEquals(A[3][8] - A[1][8], cikti(baslik, "Q ısıtma KW"), 1e-6);
        assertEquals(A[0][5] - A[1][5], cikti(baslik, "m yoğuşma kg/s"), 1e-7);
    }

    @Test
    void isitma() {
        // Heating from 10 to 30 C keeps [5] and raises [8] by about 20.2.
        double[][] A = p.isitma(1, 10, 0.5, 30);
        assertEquals(30, A[1][1], 1e-9);
        assertEquals(A[0][5], A[1][5], 1e-12);
        assertEquals(20.2, A[1][8] - A[0][8], 0.1);
    }

    @Test
    void isitma_nemlendirme() {
        double[][] A = p.isitma_nemlendirme(1, 10, 0.5, 30, 25, 0.5);
        assertEquals(30, A[1][1], 1e-9);
        assertEquals(A[0][5], A[1][5], 1e-12);
        // State 2 at 25 C and 50% gives the same 0.00988 as yashavaTest.
        assertEquals(0.00988, A[2][5], 2e-5);
    }

    @Test
    void isitma_adyabatiknemlendirme() {
        double[][] A = p.isitma_adyabatiknemlendirme(1, 10, 0.3, 35, 22);
        // The humidifier holds [14] between states 1 and 2 while the temperature falls to 22 C and
        // [5] rises.
        assertEquals(22, A[2][1], 1e-9);
        assertEquals(A[1][14], A[2][14], 1e-9);
        assertTrue(A[2][5] > A[1][5]);
    }

    @Test
    void adyabatik_sogutma() {
        double[][] A = p.adyabatik_sogutma(1, 35, 0.2, 22);
        // The wet bulb [14] is unchanged by adiabatic cooling.
        assertEquals(A[0][14], A[1][14], 1e-9);
        // eklenen su, yaş termometre sıcaklığındaki sıvının entalpisini getirir
        assertEquals(A[0][8] + (A[1][5] - A[0][5]) * 4.18 * A[0][14], A[1][8], 0.02);
        assertTrue(A[1][5] > A[0][5]);
        // yaş termometre sıcaklığının altı istenirse çıkış doymuş havadır
        A = new yashavaprosesleri(0, 50, 1.01325).adyabatik_sogutma(1, 35, 0.2, 5);
        // The outlet temperature stops at the inlet wet bulb, and [6] is about 1.
        assertEquals(A[0][14], A[1][1], 1e-9);
        assertEquals(1.0, A[1][6], 1e-3);
    }
}
