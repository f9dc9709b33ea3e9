/*
 * Drives the real window through its fields as a user would: it types into input fields, clicks
 * buttons and reads table cells. JUnit builds a fresh instance, and so a fresh window, for each
 * test. After each test every window is disposed, so frames from one test do not appear in
 * another's Frame.getFrames() check.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class yashavaSWFTest {

    yashavaSWF f = new yashavaSWF();

    @AfterEach
    void kapat() {
        for (Window w : Window.getWindows())
            w.dispose();
    }

    // girdiP'ye kullanıcı gibi yazar: metin ve Enter
    static void yaz(girdiP g, double... v) {
        // Values go to fields in order, and each one is followed by an Enter action event.
        for (int i = 0; i < v.length; i++) {
            g.valueFields[i].setText("" + v[i]);
            // The field's listeners run here; the last test shows non-numeric text throws out of
            // this call.
            g.valueFields[i].postActionEvent();
        }
    }

    double deger(int satir) {
        // Column 1 holds the value as padded text, hence trim.
        return Double.parseDouble(((String) f.model.getValueAt(satir, 1)).trim());
    }

    @Test
    void ozellikler_sekmesi() {
        int[] olay = {0};
        f.model.addTableModelListener(e -> olay[0]++);
        yaz(f.girdi, 30, 0.6, 1.01325);
        f.hesapla.doClick();
        // Exactly one table event per click.
        assertEquals(1, olay[0]);
        assertEquals(0.0160, deger(5), 1e-4);
        assertEquals(71.2, deger(8), 0.05);
        // 86 F is 30 C and 14.696 psia is about 1.01325 bar. Row 5 keeps 0.0160 in both unit
        // systems, while row 8 changes from 71.2 to 38.3 and the pressure unit text becomes psia.
        f.birimC.setSelectedItem("EN");
        yaz(f.girdi, 86, 0.6, 14.696);
        f.hesapla.doClick();
        assertEquals(0.0160, deger(5), 1e-4);
        assertEquals(38.3, deger(8), 0.05);
        assertTrue(((String) f.model.getValueAt(0, 2)).contains("psia"));
        assertEquals(800, new WidePanel().getPreferredSize().width);
    }

    @Test
    void prosesler_sekmesi() {
        // Selecting the item fires the card swap. The click then runs adyabatik_sogutma with the
        // defaults {1, 35, 0.2, 22}.
        f.prosesC.setSelectedItem("adyabatik_sogutma");
        f.prosesHesapla.doClick();
        List<String> acik = new ArrayList<String>();
        for (Frame w : Frame.getFrames())
            if (w.isShowing())
                acik.add(w.getTitle());
        assertTrue(acik.contains("psikometrik diyagram 1.01325 bar"), acik.toString());
        assertTrue(acik.contains("adyabatik soğutma prosesi termodinamik değerler"), acik.toString());
        assertTrue(acik.contains("adyabatik soğutma prosesi çıktı değerleri"), acik.toString());
    }

    @Test
    void sayi_olmayan_girdi_onceki_degeri_korur() {
        f.girdi.valueFields[0].setText("abc");
        // The exception comes out of the event call and the field keeps its last good value of 25.
        // The click then computes 25 and 0.5, which gives the same 0.00988 as yashavaTest.
        assertThrows(NumberFormatException.class, () -> f.girdi.valueFields[0].postActionEvent());
        assertEquals(25, f.girdi.readText()[0]);
        f.hesapla.doClick();
        assertEquals(0.00988, deger(5), 2e-5);
    }
}
