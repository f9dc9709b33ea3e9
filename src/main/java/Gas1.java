// ideal gaz kuru hava; sonuç dizisi: [2] özgül hacim, [3] entalpi, [5] entropi, [9] cp
public class Gas1{
	boolean mole = false;   // false: birim kütle başına değerler
	boolean SI = true;

	public Gas1(String name){   // yalnız "air" modellenir
	}

	// T mutlak sıcaklık K (EN: R), P bar (EN: psia)
	public double[] property(double T, double P){
		double cp = SI ? 1.005 : 0.240;
		double R = SI ? 0.287055 : 0.06855;
		double[] r = new double[10];
		// SI: the 100 turns bar into kPa, so T = 300 K and P = 1 bar give 0.861 m^3/kg. EN: the
		// 144 turns psia into lbf/ft^2.
		r[2] = SI ? R*T/(100*P) : 53.35*T/(144*P);
		r[3] = cp*T;
		r[5] = cp*Math.log(T) - R*Math.log(P);
		r[9] = cp;
		return r;
	}
}
