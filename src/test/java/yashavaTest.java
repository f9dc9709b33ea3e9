/*
 * Checks yashava.property at 25 C, 50% and 1.01325 bar against fixed values, then feeds each other
 * key with results taken from that first call and expects the same state back. Further tests cover
 * EN units through both unit setters, a dew point below zero together with the f_twb residual, and
 * the diagram arrays from yashavaprosesleri.ps_verisi.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class yashavaTest {

    @Test
    void tdb_rh_durumu() {
        double[] r = new yashava().property("tdb_rh", 25, 0.5, 1.01325);
        assertEquals(0.00988, r[5], 2e-5);
        assertEquals(50.3, r[8], 0.05);
        assertEquals(0.858, r[2], 0.001);
        assertEquals(13.9, r[10], 0.05);
        assertEquals(17.9, r[14], 0.05);
    }

    @Test
    void diger_anahtarlar_ayni_nem_oranini_verir() {
        yashava y = new yashava();
        double[] r = y.property("tdb_rh", 25, 0.5, 1.01325);
        // Row i feeds anahtar[i]. tdb_twb takes r[14], w_rh takes r[5], w_h takes r[5] and r[8],
        // tdb_dos takes r[7], tdb_w takes r[5], tdb_pv takes r[3], tdb_tdew takes r[10] and tdb_h
        // takes r[8].
        double[][] girdi = {{25, r[14]}, {r[5], 0.5}, {r[5], r[8]}, {25, r[7]}, {25, r[5]}, {25, r[3]},
                {25, r[10]}, {25, r[8]}};
        String[] anahtar = {"tdb_twb", "w_rh", "w_h", "tdb_dos", "tdb_w", "tdb_pv", "tdb_tdew", "tdb_h"};
        for (int i = 0; i < anahtar.length; i++) {
            double[] s = y.property(anahtar[i], girdi[i][0], girdi[i][1], 1.01325);
            // Every key must reproduce r[5] within 2e-5 and r[2] within 1e-4.
            assertEquals(r[5], s[5], 2e-5, anahtar[i]);
            assertEquals(r[2], s[2], 1e-4, anahtar[i]);
        }
        // w_rh ve w_h sıcaklığı da geri bulur
        assertEquals(25, y.property("w_rh", r[5], 0.5, 1.01325)[1], 0.01);
        assertEquals(25, y.property("w_h", r[5], r[8], 1.01325)[1], 0.01);
    }

    @Test
    void en_birimleri() {
        // The String and boolean setUnit overloads must give identical EN results.
        yashava a = new yashava(), b = new yashava();
        a.setUnit("EN");
        b.setUnit(false);
        for (yashava y : new yashava[]{a, b}) {
            // 77 F is 25 C, so r[5] matches the SI case. The dew point is 13.9*1.8+32, about 57.0.
            double[] r = y.property("tdb_rh", 77, 0.5, 14.696);
            assertEquals(0.00988, r[5], 2e-5);
            assertEquals(29.3, r[8], 0.05);
            assertEquals(57.0, r[10], 0.1);
            assertTrue(y.toString("tdb_rh", 77, 0.5, 14.696).contains("psia"));
            // kuru hava: entalpinin tamamı kuru havanındır
            assertEquals(24, y.property("w_h", 0, 24, 14.696)[11], 1e-9);
        }
    }

    @Test
    void sifir_alti_ciy_noktasi() {
        yashava y = new yashava();
        // At 5 C and 10%, r[10] comes out near -24 and r[14] lies between r[10] and 5.
        double[] r = y.property("tdb_rh", 5, 0.1, 1.01325);
        assertEquals(-24, r[10], 0.5);
        assertTrue(r[14] < 0 && r[14] > r[10]);
        // ilk adımın artığı negatif: yaş termometre sıcaklığı yine de yakınsar
        assertEquals(0, y.f_twb(5, r[5], 1.01325, r[14]), 1e-3);
    }

    @Test
    void diyagram_verisi() {
        // a[0] holds x values and a[1] holds y values. Column 25 of row 9 is 25 C, because the
        // range starts at 0. Row 4 at 25 C equals the 50% r[5] of tdb_rh_durumu.
        double[][][] a = yashavaprosesleri.ps_verisi(0, 50, 1.01325);
        // 9. satır doyma eğrisi, 11+j satırı o doyma noktasından w=0 eksenine iner
        assertEquals(25, a[0][9][25], 1e-9);
        assertEquals(0.0201, a[1][9][25], 1e-4);
        assertEquals(a[1][9][25], a[1][11 + 25][0], 1e-12);
        assertEquals(0, a[1][11 + 25][1]);
        assertTrue(a[0][11 + 25][1] > 70);
        assertEquals(0.00988, a[1][4][25], 2e-5);
    }
}
