/*
 * Main window with two tabs. On the properties tab the user picks an input key and a unit, enters
 * two values and a pressure, and hesapla passes them to the yashavaModel behind the JTable. On the
 * processes tab a CardLayout shows the input panel of the chosen process. prosesHesapla reads the
 * diagram range and pressure plus that card's values, then calls the matching yashavaprosesleri
 * method. One listener, this object, serves all three sources and tells them apart by event
 * source.
 */
import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

// ana pencere: nemli havanın özellikleri tablosu ve iklimlendirme prosesleri
public class yashavaSWF extends JFrame implements ActionListener {

    /**
     * The selected string is passed unchanged as the key to model.setValues.
     */
    final String[] anahtarlar = {"tdb_twb", "tdb_rh", "w_rh", "w_h", "tdb_dos", "tdb_w", "tdb_pv", "tdb_tdew", "tdb_h"};
    /**
     * This order is shared by isimler, birimler and varsayilan rows, the card names and the switch
     * in actionPerformed. Reordering one of them without the others pairs inputs with the wrong
     * method.
     */
    final String[] prosesler = {"kütlesel_karisim", "hacimsel_karisim", "sogutma", "sogutma_nemalma_isitma",
            "sogutma_nemalma_karistirma", "isitma", "isitma_nemlendirme", "isitma_adyabatiknemlendirme",
            "adyabatik_sogutma"};
    /**
     * N marks a relative humidity entered as a fraction, e.g. 0.6.
     */
    static final String K = "kg/s", V = "m^3/h", C = "derece C", N = "0..1";
    // her prosesin parametreleri, metodun sırasıyla: isimler, birimler, varsayılan değerler
    final String[][] isimler = {
            {"1. kanal m", "1. kanal sıcaklık", "1. kanal bağıl nem", "2. kanal m", "2. kanal sıcaklık", "2. kanal bağıl nem"},
            {"1. kanal V", "1. kanal sıcaklık", "1. kanal bağıl nem", "2. kanal V", "2. kanal sıcaklık", "2. kanal bağıl nem"},
            {"m", "giriş sıcaklığı", "giriş bağıl nemi", "hedef sıcaklık"},
            {"m", "giriş sıcaklığı", "giriş bağıl nemi", "çıkış sıcaklığı", "çıkış bağıl nemi"},
            {"m", "giriş sıcaklığı", "giriş bağıl nemi", "m baypass havası", "soğutucu çıkış sıcaklığı"},
            {"m", "giriş sıcaklığı", "giriş bağıl nemi", "hedef sıcaklık"},
            {"m", "giriş sıcaklığı", "giriş bağıl nemi", "ısıtma sonu sıcaklığı", "çıkış sıcaklığı", "çıkış bağıl nemi"},
            {"m", "giriş sıcaklığı", "giriş bağıl nemi", "ısıtma sonu sıcaklığı", "çıkış sıcaklığı"},
            {"m", "giriş sıcaklığı", "giriş bağıl nemi", "çıkış sıcaklığı"}};
    /**
     * Each row must be as long as the matching isimler row, because girdiP receives both for one
     * card.
     */
    final String[][] birimler = {{K, C, N, K, C, N}, {V, C, N, V, C, N}, {K, C, N, C}, {K, C, N, C, N},
            {K, C, N, K, C}, {K, C, N, C}, {K, C, N, C, C, N}, {K, C, N, C, C}, {K, C, N, C}};
    /**
     * In row 2 the flows are volumes in m^3/h: 3600 and 7200.
     */
    final double[][] varsayilan = {{1, 30, 0.6, 2, 15, 0.4}, {3600, 30, 0.6, 7200, 15, 0.4}, {1, 30, 0.6, 15},
            {1, 30, 0.6, 22, 0.5}, {1, 30, 0.6, 1, 12}, {1, 10, 0.5, 30}, {1, 10, 0.5, 30, 25, 0.5},
            {1, 10, 0.3, 35, 22}, {1, 35, 0.2, 22}};

    JComboBox<String> anahtarC, birimC, prosesC;
    girdiP girdi, diyagramGirdi;
    girdiP[] prosesGirdi = new girdiP[prosesler.length];
    yashavaModel model;
    JButton hesapla = new JButton("hesapla"), prosesHesapla = new JButton("hesapla");
    JPanel kartlar = new JPanel(new CardLayout());

    public yashavaSWF() {
        super("nemli hava özellikleri ve prosesleri");
        anahtarC = new JComboBox<String>(anahtarlar);
        // Matches the model built below (tdb_rh, 25, 0.5, 1.01325), so the first table agrees with
        // the inputs shown.
        anahtarC.setSelectedItem("tdb_rh");
        birimC = new JComboBox<String>(new yashava().unitNames);
        // The pressure unit lists both bar and psia, since birimC can switch units.
        girdi = new girdiP(new String[]{"1. değer", "2. değer", "P, basınç"}, new String[]{"", "", "bar, psia"},
                new double[]{25, 0.5, 1.01325}, "girdi değerleri");
        model = new yashavaModel("SI", "tdb_rh", 25, 0.5, 1.01325);
        JPanel ust = new JPanel();
        ust.add(anahtarC);
        ust.add(birimC);
        ust.add(girdi);
        ust.add(hesapla);
        WidePanel tabloP = new WidePanel();
        tabloP.setLayout(new BorderLayout());
        tabloP.add(new JScrollPane(new JTable(model)));
        JPanel ozellikler = new JPanel(new BorderLayout());
        ozellikler.add(ust, BorderLayout.NORTH);
        ozellikler.add(tabloP, BorderLayout.CENTER);

        prosesC = new JComboBox<String>(prosesler);
        // Supplies tmin, tmax and pressure to the yashavaprosesleri constructor on each
        // calculation.
        diyagramGirdi = new girdiP(new String[]{"tmin", "tmax", "P, basınç"}, new String[]{C, C, "bar"},
                new double[]{0, 50, 1.01325}, "diyagram");
        for (int i = 0; i < prosesler.length; i++) {
            prosesGirdi[i] = new girdiP(isimler[i], birimler[i], varsayilan[i], prosesler[i]);
            // Each card is registered under its process name, so show(kartlar, name) can find it.
            kartlar.add(prosesGirdi[i], prosesler[i]);
        }
        JPanel prosesUst = new JPanel();
        prosesUst.add(prosesC);
        prosesUst.add(diyagramGirdi);
        prosesUst.add(prosesHesapla);
        JPanel prosesP = new JPanel(new BorderLayout());
        prosesP.add(prosesUst, BorderLayout.NORTH);
        prosesP.add(kartlar, BorderLayout.CENTER);

        JTabbedPane sekmeler = new JTabbedPane();
        sekmeler.addTab("özellikler", ozellikler);
        sekmeler.addTab("prosesler", prosesP);
        add(sekmeler);
        hesapla.addActionListener(this);
        prosesHesapla.addActionListener(this);
        // A programmatic setSelectedItem also fires this, which the tests use to swap cards.
        prosesC.addActionListener(this);
        addWindowListener(new ExitOnCloseAdapter());
        pack();
    }

    public void actionPerformed(ActionEvent e) {
        // The three sources are compared by identity; anything other than hesapla and prosesC is
        // treated as prosesHesapla.
        if (e.getSource() == hesapla) {
            double[] d = girdi.readText();
            // Unit and key are read at click time, so changing a combo box alone does not
            // recompute.
            model.setValues((String) birimC.getSelectedItem(), (String) anahtarC.getSelectedItem(), d[0], d[1], d[2]);
        } else if (e.getSource() == prosesC) {
            ((CardLayout) kartlar.getLayout()).show(kartlar, (String) prosesC.getSelectedItem());
        } else {
            // A new yashavaprosesleri is built on each click from d[0] tmin, d[1] tmax and d[2]
            // pressure.
            double[] d = diyagramGirdi.readText();
            int i = prosesC.getSelectedIndex();
            double[] v = prosesGirdi[i].readText();
            yashavaprosesleri yp = new yashavaprosesleri(d[0], d[1], d[2]);
            // Cases follow the prosesler order. Return values are dropped; the tests show that the
            // call itself opens the result windows.
            switch (i) {
                case 0: yp.kütlesel_karisim(v[0], v[1], v[2], v[3], v[4], v[5]); break;
                case 1: yp.hacimsel_karisim(v[0], v[1], v[2], v[3], v[4], v[5]); break;
                case 2: yp.sogutma(v[0], v[1], v[2], v[3]); break;
                case 3: yp.sogutma_nemalma_isitma(v[0], v[1], v[2], v[3], v[4]); break;
                case 4: yp.sogutma_nemalma_karistirma(v[0], v[1], v[2], v[3], v[4]); break;
                case 5: yp.isitma(v[0], v[1], v[2], v[3]); break;
                case 6: yp.isitma_nemlendirme(v[0], v[1], v[2], v[3], v[4], v[5]); break;
                case 7: yp.isitma_adyabatiknemlendirme(v[0], v[1], v[2], v[3], v[4]); break;
                default: yp.adyabatik_sogutma(v[0], v[1], v[2], v[3]);
            }
        }
    }

    public static void main(String[] args) {
        // The window is built and shown on the event dispatch thread.
        SwingUtilities.invokeLater(() -> new yashavaSWF().setVisible(true));
    }
}
