/**
 * Builds a psychrometric chart (dry-bulb temperature against humidity ratio) at one fixed pressure
 * and runs air-conditioning process calculations on it. The constructor computes the chart curves
 * with ps_verisi and loads them into the Plot pi. Each process method first gets state points from
 * yh.property, whose array the code reads by the baslik column order: entry 1 dry-bulb, 2 specific
 * volume, 5 humidity ratio, 8 enthalpy, 11 dry-air enthalpy, 14 wet-bulb. It then adds segments
 * between those states to pi through addData, calls ps_plot, prints the states and a summary row
 * with Text.print, and returns the states.
 */
public class yashavaprosesleri
{
    yashava yh;
    /**
     * Total pressure in bar, as the baslik header and plot label show; every property lookup uses
     * it.
     */
    double P;
    /**
     * Chart data from ps_verisi: A[0] holds x values (dry-bulb) and A[1] holds y values (humidity
     * ratio), each 62 rows by 51 columns.
     */
    double[][][] A;
    /**
     * Shared plot; every process method draws into it, so the constructor must build it before any
     * addData call.
     */
    Plot pi;
    double tmin, tmax;
    String[] baslik;

    public yashavaprosesleri(double tmin,double tmax, double P)
    {
        this.P=P;
        yh=new yashava();
        this.tmin=tmin;
        this.tmax=tmax;
        // Runs before baslik is set, which is fine because chart preparation never reads baslik.
        ps_plot_hazirla(this.tmin, this.tmax, P);
        baslik=new String[]{"Basınç bar", "sıcaklık C", "v kh özgül hacim m^3/kgkh", "Pv_su_buharı_kısmi_basıncı bar",
                "Pa_hava_kısmi_basıncı bar", "w,_özgül nem kg su bah./kg kh", "ϕ bağıl nem", "dos,doygunluk_derecesi",
                "h enthalpi KJ/kgkh", "s, entropi KJ/kgkh", "tçn,çiğ noktası sıcaklığı derece C",
                "ha,kuru havanın entalpisi KJ/kgkh", "hv,su buharının entalpisi KJ/kgkh",
                "hv*w,duyulur enthalpi KJ/kgkh", "t_yaş_hava sıcaklığı derece C"};
    }

    public void print(double[][] A, String açıklama){
        Text.print(A, this.baslik, açıklama);
    }

    public void print(double[][] A, String[] etiket, String açıklama){
        Text.print(A, etiket, açıklama);
    }

    /**
     * Row i, for i from 0 to 9, is the curve for relative humidity 0.1(i+1), with one column per
     * degree from tmin. So tmax-tmin may be at most 50 for the 51 columns. Rows 11+j hold
     * two-point lines, one for each column j of the saturated curve. Entries that are never
     * written stay 0.0.
     */
    public static double[][][] ps_verisi(double tmin, double tmax, double P){
        yashava yh=new yashava();
        double[][][] a=new double[2][62][51];
        int i=0;
        double rh=0.0;
        for(rh=0.1;rh<=1.0;rh+=0.1){
            int j=0;
            for(double dbt=tmin;dbt<=tmax;dbt+=1){
                double[] h2=yh.property1("tdb_rh",dbt, rh, P);
                double h=h2[8];
                // After ten additions of 0.1, rh is 0.9999999999999999 rather than 1.0, so this
                // test is what picks out the saturation pass.
                if(rh>0.99){
                    // 11. satırdan itibaren: doygun noktadan w=0 eksenine uzanan iki noktalı çizgiler
                    a[0][11+j][0]=dbt;
                    a[1][11+j][0]=h2[5];
                    // Looks up the state at w=0 with the same enthalpy as the saturated point, so
                    // the line drawn is a constant-enthalpy line. Its x value is entry 10 of the
                    // result.
                    double[] j2=yh.property1("w_h",0, h, P);
                    a[0][11+j][1]=j2[10];
                    a[1][11+j][1]=0.0;
                }
                a[0][i][j]=dbt;
                a[1][i][j]=h2[5];
                j++;
            }
            i++;
        }
        return a;
    }

    public void ps_plot_hazirla(double tmin, double tmax, double P){
        // The sizes match ps_verisi's 62 by 51 layout, so the copy loops cover the whole array.
        double[][] x=new double[62][51];
        double[][] y=new double[62][51];
        A=ps_verisi(tmin, tmax, P);
        for(int i=0; i<A[0].length; i++){
            for(int j=0; j<A[0][0].length; j++){
                x[i][j]=A[0][i][j];
                y[i][j]=A[1][i][j];
            }
        }
        pi=new Plot(x, y);
        String str="psikometrik diyagram "+this.P+" bar";
        pi.setPlabel(str);
        pi.setXlabel("T Kuru termometre sıcaklıgı derece C");
        pi.setYlabel("w mutlak nem kg nem/kg kuru hava");
        // The y-axis is fixed at 0 to 0.05 kg per kg dry air; points above that fall outside the
        // view.
        pi.setMinMax(tmin, tmax, 0, 0.05);
        pi.setXgrid(1);
        pi.setYgrid(1);
    }

    /**
     * Takes the first two rows of a state table and draws a segment from dry-bulb/humidity-ratio
     * pair A[0] to A[1].
     */
    public void addData(double[][] A, int z, int r, int g, int b){
        double[] x=new double[2];
        double[] y=new double[2];
        x[0]=A[0][1];
        y[0]=A[0][5];
        x[1]=A[1][1];
        y[1]=A[1][5];
        pi.addData(x, y, z, r, g, b);
    }

    public void addData(double[] a1, double[] a2, int z, int r, int g, int b){
        double[] x=new double[2];
        double[] y=new double[2];
        x[0]=a1[1];
        y[0]=a1[5];
        x[1]=a2[1];
        y[1]=a2[5];
        pi.addData(x, y, z, r, g, b);
    }

    /**
     * Draws a single point at the state's dry-bulb and humidity ratio.
     */
    public void addData(double[] a1, int z, int r, int g, int b){
        double[] x=new double[1];
        double[] y=new double[1];
        x[0]=a1[1];
        y[0]=a1[5];
        pi.addData(x, y, z, r, g, b);
    }

    public void ps_plot(){
        // Resets the axis range on every call before drawing.
        pi.setMinMax(tmin, tmax, 0, 0.05);
        pi.plot();
    }

    public double[][] kütlesel_karisim(double m1, double tdb1, double rh1, double m2, double tdb2, double rh2){
        double[] a=yh.property("tdb_rh", tdb1, rh1, P);
        double h1=a[8];
        double w1=a[5];
        double[] b=yh.property("tdb_rh",tdb2,rh2,P);
        double h2=b[8];
        double w2=b[5];
        // The outlet is the mass-weighted average of w and h. With m1=1, w1=0.010, m2=3 and
        // w2=0.006, w=(0.010+0.018)/4=0.007. The state is then found from that w and h.
        double[] d=yh.property("w_h",(w1*m1+w2*m2)/(m1+m2),(h1*m1+h2*m2)/(m1+m2), P);
        double[][] A=new double[3][a.length];
        A[0]=a;
        A[1]=b;
        A[2]=d;
        // The same segment is added with z values 5 and 24, and then the mixed point is added with
        // z 30 in red.
        addData(a,b,5,0,0,255);
        addData(a,b,24,0,0,255);
        addData(d,30,255,0,0);

        ps_plot();
        print(A,"Karışım prosesi termodinamik değerler");
        String[] str={"1. kanal m kg/s", "2. kanal m kg/s", "çıkış kanalı m kg/s",
                "h, çıkış entalpisi KJ/kgkh", "w, çıkış özgül nemi kgnem/kgkh",};
        double[][] c={{m1, m2, m1+m2, d[8], d[5]}};
        print(c,str,"Karışım prosesi çıktı değerleri");
        return A;
    }

    public double[][] hacimsel_karisim(double v1, double tdb1, double rh1, double v2, double tdb2, double rh2){
        double[] a=yh.property("tdb_rh", tdb1, rh1, P);
        double h1=a[8];
        double w1=a[5];
        // Converts a volume flow in m^3/h to a mass flow in kg/s using specific volume. For
        // example, 3600 m^3/h at 0.85 m^3/kg gives 1/0.85 ≈ 1.18 kg/s.
        double m1=v1/a[2]/3600;
        double[] b=yh.property("tdb_rh",tdb2,rh2,P);
        double h2=b[8];
        double w2=b[5];
        double m2=v2/b[2]/3600;
        double[] d=yh.property("w_h",(w1*m1+w2*m2)/(m1+m2),(h1*m1+h2*m2)/(m1+m2), P);
        double[][] A=new double[3][a.length];
        A[0]=a;
        A[1]=b;
        A[2]=d;
        addData(a,b,5,0,0,255);
        addData(a,b,24,0,0,255);
        addData(d,30,255,0,0);

        ps_plot();
        // Converts the outlet mass flow back to m^3/h using the mixed state's specific volume.
        double v3=(m1+m2)*d[2]*3600;
        print(A,"Karışım prosesi termodinamik değerler");
        String[] str={"1. kanal m kg/s", "1. kanal V m^3/h", "2. kanal m kg/s", "2. kanal V m^3/h",
                "çıkış kanalı m kg/s", "çıkış kanalı V m^3/h", "h, çıkış entalpisi KJ/kgkh",
                "w, çıkış özgül nemi kgnem/kgkh",};
        double[][] c={{m1, v1, m2, v2, m1+m2, v3, d[8], d[5]}};
        print(c,str,"Karışım prosesi çıktı değerleri");
        return A;
    }

    public double[][] sogutma(double m, double tdb1, double rh1, double hedef){
        double tdp=0.0;
        double t2=0.0;
        double w2=0.0;
        double[] a=yh.property("tdb_rh",tdb1,rh1,P);
        double h1=a[8];
        double w1=a[5];
        // The saturated state with the inlet humidity ratio; its temperature b[1] is the inlet dew
        // point.
        double[] b =yh.property("w_rh",w1,1.0,P);
        tdp=b[1];
        double h10=b[8];
        double w10=b[5];
        double[] c;
        double h2;
        // If the target stays above the dew point, cooling is sensible only and w is held.
        // Otherwise the air is drawn to the dew point first and then along saturation to the
        // target, with rh=1.
        if(tdp<hedef){
            c=yh.property("tdb_w",hedef,w1,P);
            addData(a,c,5,0,0,255);
            addData(a,c,24,0,0,255);
            h2=c[8];
            w2=c[5];
        }
        else{
            c=yh.property("tdb_rh",hedef,1,P);
            addData(a,b,5,0,0,255);
            addData(b,c,24,0,0,255);
            h2=c[8];
            w2=c[5];
        }
        // Coil load in kW from the enthalpy drop, while Qc is condensate in kg/s from the drop in
        // humidity ratio.
        double qc=m*(h1-h2);
        double Qc=m*(w1-w2);
        double[][] A=new double[3][a.length];
        A[0]=a;
        A[1]=c;
        // Row 2 is the dew-point state in both branches, even when the sensible branch never
        // reaches it.
        A[2]=b;
        ps_plot();
        print(A,"soğutma prosesi termodinamik değerler");
        String[] str={"m kg/s", "Q soğutma KW", "m yoğuşma kg/s",};
        double[][] d={{m,qc,Qc}};
        print(d,str,"soğutma prosesi çıktı değerleri");
        return A;
    }

    public double[][] sogutma_nemalma_isitma(double m, double tdb1, double rh1, double tdb2, double rh2){
        double h2=0.0;
        double tdp=0.0;
        double h3=0.0;
        double tdp2=0.0;
        double h4=0.0;
        double[] a=yh.property("tdb_rh",tdb1, rh1, P);
        double h1=a[8];
        double w1=a[5];
        double[] b=yh.property("tdb_rh",tdb2,rh2, P);
        double h5=b[8];
        double w5=b[5];
        double[] c=yh.property("w_rh",w1,1.0, P);
        tdp=c[1];
        h2=c[8];
        double w2=c[5];
        // The saturated state at the target's humidity ratio is the coil outlet; reheating takes
        // it from there to state b.
        double[] d=yh.property("w_rh",w5,1.0, P);
        tdp2=d[1];
        h4=d[8];
        double w4=d[5];
        // Cooling is measured from the inlet to that coil outlet and heating from the coil outlet
        // to the target. Condensate is w1-w5 times m.
        double qc=m*(h1-h4);
        double qi=m*(h5-h4);
        double Qc=m*(w1-w5);
        double[][] A=new double[4][a.length];
        A[0]=a;
        A[1]=b;
        A[2]=c;
        A[3]=d;
        addData(a,c,5,0,0,255);
        addData(a,c,24,0,0,255);
        addData(b,d,5,0,0,255);
        addData(b,d,24,0,0,255);
        ps_plot();
        print(A,"soğutma - nem alma - ısıtma prosesi termodinamik değerler");
        String[] str={"m kg/s", "Q soğutma KW", "Q ısıtma KW", "m yoğuşma kg/s",};
        double[][] e={{m,qc,qi,Qc}};
        print(e,str,"soğutma - nem alma - ısıtma prosesi çıktı değerleri");
        return A;
    }

    public double[][] sogutma_nemalma_karistirma(double m, double tdb1, double rh1, double m1, double tdb2){
        double h4=0.0;
        double tdp=0.0;
        double t5=0.0;
        double h6=0.0;
        double[] a=yh.property("tdb_rh",tdb1, rh1, P);
        double h1=a[8];
        double w1=a[5];
        // The coil outlet is saturated at tdb2; m passes through the coil and m1 bypasses it.
        double[] b=yh.property("tdb_rh",tdb2, 1.0, P);
        double h3=b[8];
        double w3=b[5];
        double[] c=yh.property("w_rh",w1,1.0, P);
        tdp=c[1];
        double h2=c[8];
        double w2=c[5];
        // Mixing uses mass-weighted h and w of the treated stream m, saturated at the coil outlet,
        // and the bypass stream m1 at the inlet state.
        double h5=(m*h3+m1*h1)/(m+m1);
        double w5=(m*w3+m1*w1)/(m+m1);
        // Finds the mixed state from the weighted w and h; its dry-bulb, d[1], goes into t5.
        double[] d=yh.property("w_h",w5,h5, P);
        t5=d[1];
        double qc=m*(h1-h3);
        double qi=m*(h5-h3);
        double Qc=m*(w1-w3);
        double[][] A=new double[4][a.length];
        A[0]=a;
        A[1]=b;
        A[2]=c;
        A[3]=d;
        addData(a,c,5,0,0,255);
        addData(a,c,24,0,0,255);
        addData(b,d,5,0,0,255);
        addData(b,d,24,0,0,255);
        // Red segment from the mixed state back to the inlet, showing the bypass mixing line.
        addData(d,a,5,255,0,0);
        ps_plot();
        print(A,"soğutma-nem alma-karıştırma prosesi termodinamik değerler");
        String[] str={"m kg/s", "m baypass havası kg/s", "Q soğutma KW", "Q ısıtma KW", "m yoğuşma kg/s",};
        double[][] e={{m, m1, qc, qi, Qc}};
        print(e, str, "soğutma - nem alma - karıştırma prosesi çıktı değerleri");
        return A;
    }

    public double[][] isitma(double m, double tdb1, double rh1, double hedef){
        double Q=0.0;
        double[] a=yh.property("tdb_rh",tdb1, rh1, P);
        double h1=a[8];
        double w1=a[5];
        // The humidity ratio is held at w1, so this is constant-moisture heating.
        double[] b=yh.property("tdb_w",hedef,w1, P);
        double h2=b[8];
        double w2=b[5];
        // Heat input in kW. For example, m=2, h1=40 and h2=55 give 30.
        Q=m*(h2-h1);
        double[][] A=new double[2][a.length];
        addData(a,b,5,0,0,255);
        addData(a,b,24,0,0,255);
        ps_plot();
        A[0]=a;
        A[1]=b;
        print(A,"ısıtma prosesi termodinamik değerler");
        String[] str={"m kg/s", "Q ısıtma KW",};
        double[][] c={{m, Q}};
        print(c,str,"ısıtma prosesi çıktı değerleri");
        return A;
    }

    public double[][] isitma_nemlendirme(double m, double tdb1, double rh1, double tdb2, double tdb3, double rh3){
        double[] a=yh.property("tdb_rh",tdb1, rh1, P);
        double h1=a[8];
        double w1=a[5];
        // tdb2 is the dry-bulb temperature after heating. The second step then goes to the
        // independent state set by tdb3 and rh3.
        double[] b=yh.property("tdb_w",tdb2,w1, P);
        double h2=b[8];
        double w2=b[5];
        double[] c=yh.property("tdb_rh",tdb3,rh3, P);
        double h3=c[8];
        double w3=c[5];
        double Q1=m*(h2-h1);
        // Q2 is the enthalpy rise of the humidifying step, and Qe is the water added, m(w3-w2), in
        // kg/s.
        double Q2=m*(h3-h2);
        double Qn=Q1+Q2;
        double Qe=m*(w3-w2);
        double[][] A=new double[3][a.length];
        addData(a,b,5,0,0,255);
        addData(a,b,24,0,0,255);
        addData(b,c,5,0,0,255);
        addData(b,c,24,0,0,255);
        ps_plot();
        A[0]=a;
        A[1]=b;
        A[2]=c;
        print(A,"ısıtma ve nemlendirme prosesi termodinamik değerler");
        String[] str={"m kg/s", "Q1 ısıtma KW", "Q2 nemlendirme prosesinde ısıtma KW", "Q toplam ısıtma",
                "nemlendirme kg/s",};
        double[][] e={{m, Q1, Q2, Qn, Qe}};
        print(e, str, "ısıtma ve nemlendirme prosesi çıktı değerleri");
        return A;
    }

    public double[][] isitma_adyabatiknemlendirme(double m, double tdb1, double rh1, double tdb2,
                                                  double hedef){
        double[] a=yh.property("tdb_rh",tdb1, rh1, P);
        double h1=a[8];
        double w1=a[5];
        double[] b=yh.property("tdb_w",tdb2,w1,P);
        double h2=b[8];
        double w2=b[5];
        // The wet-bulb temperature of the heated air; adiabatic humidification follows this
        // constant wet-bulb line.
        double twb=b[14];
        // The saturated state at the wet-bulb is the end of that line, drawn in red as the part
        // left unused.
        double[] c=yh.property("tdb_rh",twb,1.0,P);

        double h3=a[8];
        double w3=a[5];
        // A dry-bulb below the wet-bulb is not on the line before saturation, so the target is
        // raised to twb and the outlet becomes saturated.
        if(hedef<twb){
            hedef=twb;
        }
        double[] e=yh.property("tdb_twb",hedef,twb,P);
        double h4=e[8];
        double ha3=b[11];
        double w4=e[5];
        // Only the heater adds energy, and Qe is the water the humidifier picks up.
        double Q=m*(h2-h1);
        double Qe=m*(w4-w2);
        double[][] A=new double[3][a.length];
        addData(a,b,5,0,0,255);
        addData(a,b,24,0,0,255);
        addData(b,e,5,0,0,255);
        addData(e,24,0,0,255);
        addData(e,c,5,255,0,0);
        addData(c,24,255,0,0);
        ps_plot();
        A[0]=a;
        A[1]=b;
        A[2]=e;
        print(A,"ısıtma ve adyabatik nemlendirme prosesi termodinamik değerler");
        String[] str={"m kg/s", "Q ısıtma KW", "nemlendirme kg/s",};
        double[][] d={{m, Q, Qe}};
        print(d,str,"ısıtma ve adyabatik nemlendirme prosesi çıktı değerleri");
        return A;
    }

    public double[][] adyabatik_sogutma(double m, double tdb1, double rh1, double hedef){
        double[] a=yh.property("tdb_rh",tdb1, rh1, P);
        double h1=a[8];
        double ha1=a[11];
        double w1=a[5];
        double twb=a[14];
        double[] b=yh.property("tdb_rh",twb,1.0, P);
        double h2=a[8];
        double w2=a[5];
        double t3=hedef;
        // Same clamp as in heating: the outlet dry-bulb can go down to the inlet wet-bulb but no
        // further.
        if(hedef<twb){
            t3=twb;
        }
        double[] c=yh.property("tdb_twb",t3,twb, P);
        double h3=c[8];
        double ha3=c[11];
        double w3=c[5];
        // Uses the dry-air enthalpy (entry 11), not total enthalpy, so Q is the sensible cooling
        // in kW. Qe is the water evaporated.
        double Q=m*(ha1-ha3);
        double Qe=m*(w3-w1);
        double[][] A=new double[3][a.length];
        A[0]=a;
        A[1]=c;
        A[2]=b;
        addData(a,c,5,0,0,255);
        addData(a,c,24,0,0,255);
        addData(c,b,5,255,0,0);
        addData(b,24,255,0,0);
        ps_plot();
        print(A,"adyabatik soğutma prosesi termodinamik değerler");
        String[] str={"m kg/s", "Q duyulur soğutma KW", "nemlendirme kg/s", "çıkış sıcaklığı derece C", "yaş hava sıcaklığı",};
        double[][] d={{m, Q, Qe, t3, twb}};
        print(d,str,"adyabatik soğutma prosesi çıktı değerleri");
        return A;
    }

}
