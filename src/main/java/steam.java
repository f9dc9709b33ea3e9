// su ve su buharı: IAPWS-IF97 bölge 4 doyma eşitliği, buhar ideal gaz, sıvı sabit özgül ısılı
// sonuç dizisi: [0] basınç, [1] sıcaklık, [3] entalpi, [5] entropi
public class steam{
	boolean SI = true;
	// IAPWS-IF97 doyma eğrisinin katsayıları n1..n10
	final double[] n = {0.11670521452767e4, -0.72421316703206e6, -0.17073846940092e2,
			0.12020824702470e5, -0.32325550322333e7, 0.14915108613530e2, -0.48232657361591e4,
			0.40511340542057e6, -0.23855557567849, 0.65017534844798e3};

	public void setUnit(boolean si){
		SI = si;
	}

	public void setUnit(String unit){
		SI = !unit.equals("EN");
	}

	// doyma basıncı bar, t derece C
	double psat(double t){
		double T = t + 273.15;
		double th = T + n[8]/(T - n[9]);
		double A = th*th + n[0]*th + n[1];
		double B = n[2]*th*th + n[3]*th + n[4];
		double C = n[5]*th*th + n[6]*th + n[7];
		// The equation yields MPa, and the factor 10 returns bar. For example, 100 C gives about
		// 1.014 bar.
		return 10*Math.pow(2*C/(-B + Math.sqrt(B*B - 4*A*C)), 4);
	}

	// doyma sıcaklığı derece C, p bar
	double tsat(double p){
		// Dividing by 10 turns bar into MPa before the fourth root.
		double be = Math.pow(p/10, 0.25);
		double E = be*be + n[2]*be + n[5];
		double F = n[0]*be*be + n[3]*be + n[6];
		double G = n[1]*be*be + n[4]*be + n[7];
		double D = 2*G/(-F - Math.sqrt(F*F - 4*E*G));
		return (n[9] + D - Math.sqrt((n[9] + D)*(n[9] + D) - 4*(n[8] + n[9]*D)))/2 - 273.15;
	}

	/**
	 * key "tx": sıcaklık ve kuruluk derecesi, "tp": sıcaklık ve basınç (kızgın buhar), "px":
	 * basınç ve kuruluk derecesi.
	 */
	public double[] property(String key, double a, double b){
		double t, p, x = 1;
		if(!SI){
			// Only a is a temperature or pressure for tx and px. There b is quality and is left
			// unconverted.
			a = key.startsWith("p") ? a/14.5038 : (a - 32)/1.8;
			if(key.equals("tp"))
				b = b/14.5038;
		}
		if(key.equals("px")){
			p = a; t = tsat(p); x = b;
		}
		else if(key.equals("tp")){
			t = a; p = b;
		}
		else{
			t = a; p = psat(t); x = b;
		}
		double hv = 2500.9 + 1.86*t;
		// Vapor entropy is measured from the triple point, 273.16 K and 0.00611657 bar.
		double sv = 9.1555 + 1.86*Math.log((t + 273.15)/273.16) - 0.461526*Math.log(p/0.00611657);
		double hf = 4.18*t;
		double sf = 4.18*Math.log((t + 273.15)/273.15);
		// Indexes 2 and 4 are never set and stay 0.
		double[] r = new double[6];
		r[0] = p;
		r[1] = t;
		// x weights liquid against vapor. For "tp", x stays 1, so the result is all vapor.
		r[3] = hf + x*(hv - hf);
		r[5] = sf + x*(sv - sf);
		if(!SI){
			r[0] = p*14.5038;
			r[1] = 1.8*t + 32;
			// The divisors are 2.326 kJ/kg per Btu/lb and 4.1868 kJ/kg K per Btu/lb R.
			r[3] = r[3]/2.326;
			r[5] = r[5]/4.1868;
		}
		return r;
	}
}
