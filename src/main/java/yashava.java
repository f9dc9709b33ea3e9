import java.text.NumberFormat;
import java.util.Locale;

// nemli havanın (psikrometrik) özelliklerinin hesaplanması
public class yashava{
	Gas1 air;
	steam water;
	
	final String[] unitNames={"SI","EN"};
	
	String unit;
	/**
	 * The molar mass of water over that of dry air, used as w = molarRatio*pv/(P - pv).
	 */
	final double molarRatio = 0.6219705;
	boolean SI = true;   //SI birim sistemi bayrağı
	
	public  yashava(){
		air    = new Gas1("air");    //havayı  simgeler
		water    = new steam();     //su buharı
		unit = unitNames[0];
		air.mole = false;
	}
	
	public void setUnit(boolean si){
		if(si)
			unit = unitNames[0];
		else
			unit = unitNames[1];
		water.setUnit(si);
		air.SI = si;
		SI = si;
	}	
	
	public void setUnit(String unit1) {
		if(unit1.equals("EN")) {
			unit = unitNames[1];
			SI= false;
			air.SI = false;
		}
		else {
			unit = unitNames[0];
			SI= true;
			air.SI = true;
		}
		water.setUnit(unit1);
	}
	
	public double[] property1(String key, double t, double w, double p ){//t= kuru termometre sıcaklığı; w veya rh= nem oranı veya bağıl nem
		// results
		//			p      Tdb		v   pv	 pa	 w	 rh
		//			dos   h       s		tdew  ha  hv   hv*w
		double[] WATER = new double[14];
		// An unrecognised key returns an array of 14 zeros.
		if(key.equals("tdb_twb"))//sıcaklık, yaş termometre sıcaklığı
			WATER = tdb_twb(t,w,p);
		else if(key.equals("tdb_rh")) //sıcaklık,  rh=nem    tdb=sıcaklık
			WATER = tdb_rh(t,w,p);
		else if(key.equals("w_rh"))// nem oranı, bağıl nem
			WATER = w_rh(t,w,p);
		else if(key.equals("w_h"))
			WATER = w_h(t,w,p);
		else if(key.equals("tdb_dos"))
			WATER = tdb_dos(t,w,p);
		else if(key.equals("tdb_w"))
			WATER = tdb_w(t,w,p);
		else if(key.equals("tdb_pv"))
			WATER = tdb_pv(t,w,p);
		else if(key.equals("tdb_tdew"))//çiğ noktası sıcaklığı 
			WATER = tdb_tdew(t,w,p);                
		else if(key.equals("tdb_h"))
			WATER = tdb_h(t,w,p);
		
		return WATER;
	}

	public double[] property(String key, double t, double w, double p ){//t= kuru termometre sıcaklığı; w veya rh= nem oranı veya bağıl nem
		// results
		//			p      Tdb		v   pv	 pa	 w	 rh
		//			dos   h       s		tdew  ha  hv   hv*w   twb
		double[] WATER = new double[14];
		double[] RESULT = new double[14+1];
		// An unrecognised key leaves all 14 slots at zero.
		if(key.equals("tdb_twb"))//sıcaklık, yaş termometre sıcaklığı
			WATER = tdb_twb(t,w,p);
		else if(key.equals("tdb_rh")) //sıcaklık,  rh=nem    tdb=sıcaklık
			WATER = tdb_rh(t,w,p);
		else if(key.equals("w_rh"))// nem oranı, bağıl nem
			WATER = w_rh(t,w,p);
		else if(key.equals("w_h"))
			WATER = w_h(t,w,p);
		else if(key.equals("tdb_dos"))
			WATER = tdb_dos(t,w,p);
		else if(key.equals("tdb_w"))
			WATER = tdb_w(t,w,p);
		else if(key.equals("tdb_pv"))
			WATER = tdb_pv(t,w,p);
		else if(key.equals("tdb_tdew"))
			WATER = tdb_tdew(t,w,p);
		else if(key.equals("tdb_h"))
			WATER = tdb_h(t,w,p);
		
		// Copies the 14 state slots. Slot 14 gets the wet-bulb temperature: echoed from the input
		// for tdb_twb, and otherwise solved from tdb (slot 1) and w (slot 5).
		for(int i=0; i<WATER.length;i++)
			RESULT[i] = WATER[i];
		// yaş termometre sıcaklığı
		if(key.equals("tdb_twb")) // t = sıcaklık, w = yaş termometre sıcaklığı
			RESULT[14] = w;
		else 
			RESULT[14] = twb(RESULT[1],RESULT[5], p);
		return RESULT;
	}
	
	
	public double[] tdb_twb(double tdb, double twb, double pressure){
	// WET BULB TEMPERATURE is temperature during the state of quasi-stationary adiabatic humidification of air
		// special case when twb >= tdb: saturated air
		double absoluteZero;
		if(air.SI)
			absoluteZero = 273.15;
		else
			absoluteZero = 459.67;    // Rankine scale uses °F!!!!! SI uses "C
		double[] WATER = new double[14];
		
		// A wet bulb at or above the dry bulb is treated as saturated air.
		if(twb >= tdb){ return tdb_rh(tdb,1.0, pressure);}
		
		double[] rawWATER = water.property("tx",twb,1.);
		double wstwb = molarRatio*rawWATER[0]/(pressure - rawWATER[0]);   // twb'deki doyma nem oranı
		double hvstwb = rawWATER[3];
		double hfstwb = water.property("tx",twb,0.)[3];
		double hfgstwb = hvstwb - hfstwb;
		double h, w, pv, rh, dos, hvstdb, sstdb, s, tdew;
			rawWATER = water.property("tx",tdb,1.0);
			double pvstdb = rawWATER[0];
			double tdb1 = rawWATER[1];
			hvstdb = rawWATER[3];
		
			double[] airTdb = air.property(tdb+absoluteZero,pressure);
			double[] airZero = air.property(absoluteZero,pressure);
			// Dry-air enthalpy and entropy are measured from 0 on the user's scale: the air state
			// at tdb minus the air state at absoluteZero (0 °C or 0 °F). har - hartwb is the
			// dry-air enthalpy change from twb to tdb.
			double har      = airTdb[3] - airZero[3];
			double s1     = airTdb[5] - airZero[5];
			double hartwb     =  air.property(twb +absoluteZero,pressure)[3] - airZero[3];
			// ilk tahmin: tdb'deki doymuş buhar entalpisi ile
			w   = ( wstwb*hfgstwb -(har - hartwb)  ) / (hvstdb - hfstwb);
			// pv = P*w/(molarRatio + w). For w = 0.01 and P = 1.01325 bar, pv = 0.010133/0.63197 ≈
			// 0.01603 bar.
			pv = w/molarRatio*pressure/(1+w/molarRatio);
		rawWATER = water.property("tp",tdb,pv);
		hvstdb = rawWATER[3];
		// düzeltme: tdb ve pv'deki buhar entalpisi ile
			w   = ( wstwb*hfgstwb -(har - hartwb)  ) / (hvstdb - hfstwb);
			pv = w/molarRatio*pressure/(1+w/molarRatio);
		double pa  = pressure-pv;
		rawWATER = water.property("tp",tdb,pv);
		hvstdb = rawWATER[3];
		sstdb = rawWATER[5];
		tdew = water.property("px",pv,1.)[1];
		rh   = pv/pvstdb;
		dos  = w/(molarRatio*pvstdb/(pressure-pvstdb));
		h = har + w*hvstdb;
		s = s1 + w*sstdb;
		WATER[0] = pressure;
		WATER[1] = tdb1;
		WATER[2] = air.property(tdb +absoluteZero,pa)[2];  //vdry_air
		WATER[3] = pv;
		WATER[4] = pa;
		WATER[5] = w;
		WATER[6] = rh;
		WATER[7] = dos;
		WATER[8] = h;      //Enthalpy
		WATER[9] = s;      //Entropy
		WATER[10] = tdew;
	    WATER[11] = har;
		WATER[12] = hvstdb;//hv
		WATER[13] = w*hvstdb;
		return WATER;
	}
	
	public double f_twb(double db, double w, double p, double twbi){//twb için fark fonksiyonu
		double[] result = tdb_w(db,w, p);
		double ha = result[8]; double wo = result[5];
		result = tdb_rh(twbi,1., p);
		double hs = result[8];
		// Zero at the thermodynamic wet-bulb temperature. The enthalpy of the moist air, plus the
		// liquid water added at twbi ((ws(twbi) - w) times the saturated-liquid enthalpy), must
		// equal the enthalpy of saturated air at twbi.
		return ha + (result[5] - wo)*water.property("tx",twbi,0.)[3] - hs;  // cost function
		}
	
	/**
	 * Solves f_twb = 0 by false position, starting from tdb and the value in slot 7 of tdb_w. It
	 * runs at most 10 iterations and also stops once the size of the last residual is at or below
	 * 1e-4.
	 */
	public double twb(double tdb, double w, double pressure){ // regula falsi ile yaş termometre sıcaklığı
		double[] result = tdb_w(tdb,w,pressure);
		double td = result[7];
		double ti = tdb; double tf = td; double tm = 0;
		double NMAX = 10; double TOL = 1.e-4;
		int i=0;		double error = 1.1*TOL;
		double fi  = f_twb(tdb,w,pressure,ti);
		double fm, fl = f_twb(tdb,w,pressure,tf);
		while((error > TOL) && (i<NMAX)){
			i++;
			if(tf+ti != 0)//to check singularity
				tm = ti - fi*(tf-ti)/(fl - fi);
			fm = f_twb(tdb,w,pressure,tm);
			error = Math.abs(fm);
			// x/|x| gives +1 or -1, so this compares residual signs. The endpoint whose residual
			// has the same sign as fm is replaced by tm.
			if((int)(fl/Math.abs(fl)) == (int)(fm/Math.abs(fm)))
				{tf = tm; fl = fm;}
			else
				{ti = tm; fi = fm;}
			if(fl*fm != 0){ if(fl*fm<0) ti = tm; else tf = tm; } }
		return tm;
	}

	public double[] tdb_rh(double tdb1, double rh1, double pressure){
		double absoluteZero;
		if(air.SI)
			absoluteZero = 273.15;
		else
			absoluteZero = 459.67;    // Rankine scale uses °F!!!!! SI uses "C
		double[] WATER = new double[14];
		double pvs, pvs1, ws, w, pv, tdew, hv, pa, har, s, dos, h;
		double[] rawWATER = water.property("tx",tdb1,1.0);
		pvs = rawWATER[0];
		pvs1   = pvs*rh1;
		tdew = water.property("px",pvs1,1.0)[1];
		ws = molarRatio*pvs/(pressure - pvs);
		// Example: pvs1 = 0.02 bar at P = 1.01325 bar gives w = 0.012439/0.99325 ≈ 0.01252 kg/kg.
		w = molarRatio*pvs1/(pressure - pvs1);
		pv = pvs1;
		
		// A relative humidity above 0.9999 is treated as saturated, so the saturated-vapour
		// values from the first lookup are kept.
		if(rh1 <= 0.9999)
			rawWATER = water.property("tp", tdb1, pv);
		hv     = rawWATER[3];
		double sv = rawWATER[5];
		pa     = pressure - pv;
		// Dry-air properties here are taken at its partial pressure pa. Volume, enthalpy and
		// entropy are per kg of dry air at pa, each measured from the state at 0 on the user's
		// scale.
		rawWATER = air.property(tdb1 +absoluteZero,pa);     //kuru havanın pa kısmi basıncındaki değeri
		double[] airZero = air.property(absoluteZero,pa);
		har    = rawWATER[3] - airZero[3];
	  	s     = rawWATER[5] - airZero[5];
		dos = w/ws;
		h = har + w*hv;   
		s = s + w*sv;
		WATER[0] = pressure;
		WATER[1] = tdb1;
		WATER[2] = rawWATER[2];  //vdry_air
		WATER[3] = pv;
		WATER[4] = pa;
		WATER[5] = w;
		WATER[6] = rh1;
		WATER[7] = dos;
		WATER[8] = h;
		WATER[9] = s;
		WATER[10] = tdew;
	    WATER[11] = har;
		WATER[12] = hv;//hv
		WATER[13] = w*hv;              //duyulur enthalpi
		return WATER;
	} 
	
	
	public double[] w_rh(double w, double rh, double pressure){
	    double absoluteZero;
		if(air.SI)
			absoluteZero = 273.15;
		else
			absoluteZero = 459.67;    // Rankine scale uses °F!!!!! SI uses "C
	double[] WATER = new double[14];
	double pv, pvs, tdb, hv, s, tdew, ws, pa, har, dos, h;
	
	pv = w/molarRatio*pressure/(1+w/molarRatio);
	// rh must be above zero. tdb is the temperature whose saturation pressure is pv/rh.
	pvs = pv/rh;
	tdb = water.property("px",pvs,1)[1];   // doyma basıncına karşılık gelen sıcaklık
	double[] rawWATER = water.property("tp", tdb, pv);
	hv     = rawWATER[3];
	s     = rawWATER[5];
	tdew = water.property("px",pv,1)[1];
	ws = molarRatio*pvs/(pressure -pvs);
	pa   = pressure - pv;
	rawWATER = air.property(tdb +absoluteZero,pa);
	double[] airZero = air.property(absoluteZero,pa);
	har    = rawWATER[3] - airZero[3];
  		double s1  = rawWATER[5] - airZero[5];
	dos = w/ws;
		h = har + w*hv;    
		s = s1 + w*s;
	WATER[0] = pressure;
	WATER[1] = tdb;
	WATER[2] = rawWATER[2];  //vdry_air
	WATER[3] = pv;
	WATER[4] = pa;
	WATER[5] = w;
	WATER[6] = rh;
	WATER[7] = dos;
	WATER[8] = h;
	WATER[9] = s;
	WATER[10] = tdew;      //tdew
	WATER[11] = har;
	WATER[12] = hv;//hv
	WATER[13] = w*hv;
	
	return WATER;
	}
	
	public double[] w_h(double w, double h, double pressure){
		double absoluteZero;
		if(air.SI)
			absoluteZero = 273.15;
		else
			absoluteZero = 459.67;    // Rankine scale uses °F!!!!! SI uses "C
	    double[] WATER = new double[14];
	    double pv, pa, tdew, hv, hv1, har, s;
	    double[] rawWATER;

	    // With no vapour, pv is zero and dry air carries the whole pressure. rh, dos and the
	    // vapour enthalpies are returned as zero, and the dew-point slot holds tdb.
	    if (w == 0) { // Sıfır nem oranı özel durumu
	        pv = 0;
	        pa = pressure;
	        // The start guess assumes a dry-air specific heat of 1.005 kJ/kg K. tdb is then h
	        // divided by slot 9 of the air result at that guess.
	        double t0 = h / 1.005; // Sıcaklık, yaklaşık bir değer olarak alınır
	        
	        rawWATER = air.property(t0+ absoluteZero, pa);
	        double[] airZero = air.property(absoluteZero, pa);
	        double tdb = h / rawWATER[9]; // Özgül ısı ile hesaplama
	        rawWATER = air.property(tdb + absoluteZero, pa);
	        har = rawWATER[3] - airZero[3];
	        s = rawWATER[5] - airZero[5];
	        WATER[0] = pressure;
	        WATER[1] = tdb;
	        WATER[2] = rawWATER[2]; // Kuru havanın özgül hacmi
	        WATER[3] = pv;
	        WATER[4] = pa;
	        WATER[5] = w;
	        WATER[6] = 0;
	        WATER[7] = 0;
	        WATER[8] = h;
	        WATER[9] = s;
	        WATER[10] = tdb;
	        WATER[11] = har;
	        WATER[12] = 0;
	        WATER[13] = 0;
	    } else {
	        pv = w / molarRatio * pressure / (1 + w / molarRatio);
	        pa = pressure - pv;

	        rawWATER = water.property("px", pv, 1);
	        tdew = rawWATER[1];
	        // These println calls write intermediate temperatures to standard output on every call
	        // with nonzero w.
	        System.out.println("to = " + tdew); // Doyma sıcaklığını yazdır
	        hv1 = rawWATER[3]; // Doygun su buharı entalpisi

	        rawWATER = air.property(tdew+ absoluteZero, pa);
	        double[] airZero = air.property(absoluteZero, pa);
	        double cpa = rawWATER[9];
	        // A forward difference over 0.1 degree gives the slope of saturated-vapour enthalpy
	        // with temperature.
	        double dhv = (water.property("tx", tdew + 0.1, 1)[3] - hv1) / 0.1;
	        // hv is linearised about tdew as hv1 + dhv*(t - tdew), and dry-air enthalpy is taken
	        // as cpa*t. That lets h = cpa*t + w*hv(t) be solved directly for t.
	        double tw = (h - w * hv1 + dhv * tdew * w) / (cpa + w * dhv);

	        // The second pass repeats the linearisation about the first estimate tw and gives tdb.
	        double[] airWATER = air.property(tw+ absoluteZero, pa);
	        cpa = airWATER[9];
	        hv1 = water.property("tx", tw, 1)[3];
	        System.out.println("t0=t" + tw); // Yeni sıcaklık tahminini yazdır

	        dhv = (water.property("tx", tw + 0.1, 1)[3] - hv1) / 0.1;
	        double tdb = (h - w * hv1 + dhv * tw * w) / (cpa + w * dhv);
	        System.out.println("t last correction =" + tdb); // Sıcaklık düzeltmesi
	        airWATER = air.property(tdb + absoluteZero, pa);

	        har = airWATER[3] - airZero[3];
	        s = airWATER[5] - airZero[5];
	        rawWATER = water.property("tp", tdb, pv); // Su buharının özelliklerini al
	        hv = rawWATER[3];
	        s = s + w * rawWATER[5];
	        tdew = water.property("px", pv, 1)[1];
	        double pvs = water.property("tx", tdb, 1)[0];
	        double rh = pv / pvs;
	        double dos = w / (molarRatio * pvs / (pressure - pvs));

	        WATER[0] = pressure;
	        WATER[1] = tdb;
	        WATER[2] = airWATER[2]; // Kuru havanın özgül hacmi
	        WATER[3] = pv;
	        WATER[4] = pa;
	        WATER[5] = w;
	        WATER[6] = rh;
	        WATER[7] = dos;
	        WATER[8] = h;
	        WATER[9] = s;
	        WATER[10] = tdew;
	        WATER[11] = har;
	        WATER[12] = hv;
	        WATER[13] = w * hv;
	    }
	    return WATER; // Sonuçları döndür
	}
	
	
	public double[] tdb_dos(double tdb1, double dos1, double pressure){
		double absoluteZero;
		if(air.SI)
			absoluteZero = 273.15;
		else
			absoluteZero = 459.67;    // Rankine scale uses °F!!!!! SI uses "C
	    double[] WATER = new double[14];
	    double pvs, ws, w, pv, tdew, hv, har, s, h, pa, rh;
  		double[] rawWATER = water.property("tx",tdb1,1.0);
  		pvs = rawWATER[0];
  		ws = molarRatio*pvs/(pressure - pvs); 
  		// Degree of saturation is w over the saturation humidity ratio, so w = dos*ws(tdb1).
  		w = ws*dos1;
  		pv = w/molarRatio*pressure/(1+w/molarRatio);
  		tdew = water.property("px",pv,1.)[1];
  		// A dos above 0.9999 keeps the saturated-vapour values from the first lookup.
  		if(dos1 <= 0.9999)
  			rawWATER = water.property("tp", tdb1, pv);
  		hv     = rawWATER[3];
  		double sv = rawWATER[5];
  		double[] airWATER = air.property(tdb1+absoluteZero,pressure);
  		double[] airZero = air.property(absoluteZero,pressure);
  		har = airWATER[3] - airZero[3];
  		double s1 = airWATER[5] - airZero[5];
  		rh = pv/pvs;
  		h = har + w*hv;
  		s = s1 + w*sv;
  		pa     = pressure - pv;
  		rawWATER = air.property(tdb1+absoluteZero,pa);
  		WATER[0] = pressure;
  		WATER[1] = tdb1;
  		WATER[2] = rawWATER[2];  //vdry_air
  		WATER[3] = pv;
  		WATER[4] = pa;
  		WATER[5] = w;
  		WATER[6] = rh;
  		WATER[7] = w/ws;
  		WATER[8] = h;      //Enthalpy
  		WATER[9] = s;      //Entropy
  		WATER[10] = tdew;
  	    WATER[11] = har;
  		WATER[12] = hv;//hv
  		WATER[13] = w*hv;
   	return WATER;
	}
	
	
	public double[] tdb_w(double tdb1, double w1, double pressure){
		double absoluteZero;
		if(air.SI)
			absoluteZero = 273.15;
		else
			absoluteZero = 459.67;    // Rankine scale uses °F!!!!! SI uses "C
		double[] WATER = new double[14];
		double pvs, pv, rh, tdew, ws, hvs, pa, har, dos, h, s;
		double[] rawWATER = tdb_rh(tdb1, 1.0, pressure);
		// A humidity ratio above saturation at tdb1 is clipped to the saturation value, so slot 5
		// can differ from w1.
		if(w1>rawWATER[5])// doyma nem oranı ile sınırlanır
			w1 = rawWATER[5];
		pvs = water.property("tx",tdb1,1.)[0];//PSAT
		pv = w1/molarRatio*pressure/(1+w1/molarRatio);
		rh =pv/pvs;
		tdew = water.property("px",pv,1.)[1];
		ws = molarRatio*pvs/(pressure -pvs); 
		rawWATER = water.property("tp",tdb1,pv);
		hvs     = rawWATER[3];
		double[] airWATER = air.property(tdb1+absoluteZero,pressure);
		double[] airZero = air.property(absoluteZero,pressure);
		har    = airWATER[3] - airZero[3];   //entalpi
		double s1  = airWATER[5] - airZero[5];
		dos = w1/ws;
		h = w1*hvs + har;
		s = s1 + w1*rawWATER[5];
		pa   = pressure - pv;
		airWATER = air.property(tdb1 +absoluteZero,pa);
		WATER[0] = pressure;
		WATER[1] = tdb1;
		WATER[2] = airWATER[2];  //vdry_air
		WATER[3] = pv;
		WATER[4] = pa;
		WATER[5] = w1;
		WATER[6] = rh;
		WATER[7] = dos;
		WATER[8] = h;      //Enthalpy
		WATER[9] = s;      //Entropy
		WATER[10] = tdew;
	    WATER[11] = har;
		WATER[12] = hvs;//hv
		WATER[13] = hvs*w1;
		return WATER;
	}
	
	
	public double[] tdb_pv(double tdb, double pv1, double pressure){
		double absoluteZero;
		if(air.SI)
			absoluteZero = 273.15;
		else
			absoluteZero = 459.67;    // Rankine scale uses °F!!!!! SI uses "C
	    double[] WATER = new double[14];
	    double pvs, w, rh, tdew, ws, hv, pa, har, s1, dos, h, s;
		pvs = water.property("tx",tdb,1.)[0];
		w = molarRatio*pv1/(pressure - pv1);
		rh = pv1/pvs;
		tdew = water.property("px",pv1,1.)[1];
		ws = molarRatio*pvs/(pressure - pvs);
		double[] rawWATER = water.property("tp",tdb,pv1);
		hv = rawWATER[3];
		double[] airWATER = air.property(tdb +absoluteZero,pressure);
		double[] airZero = air.property(absoluteZero,pressure);
		har = airWATER[3] - airZero[3];
		s1  = airWATER[5] - airZero[5];
		dos = w/ws;
		h = har + w*hv;
		s = s1 + w*rawWATER[5];
		pa     = pressure - pv1;
		airWATER = air.property(tdb +absoluteZero,pa);
		WATER[0] = pressure;
		WATER[1] = tdb;
		WATER[2] = airWATER[2];  //vdry_air
		WATER[3] = pv1;
		WATER[4] = pa;
		WATER[5] = w;
		WATER[6] = rh;
		WATER[7] = dos;
		WATER[8] = h;
		WATER[9] = s;
		WATER[10] = tdew;
		WATER[11] = har;
		WATER[12] = hv;	
		WATER[13] = w*hv;
	return WATER;
	}


	public double[] tdb_tdew(double tdb1, double tdew1, double pressure){
		double absoluteZero;
		if(air.SI)
			absoluteZero = 273.15;
		else
			absoluteZero = 459.67;    // Rankine scale uses °F!!!!! SI uses "C
	    double[] WATER = new double[14];
	    double pvs, pdew, w, rh, ws, hvs, pa, har1, s1, dos, h, s;
		pvs      = water.property("tx",tdb1,1.)[0];
		double[] rawWATER = water.property("tx",tdew1,1.);
		pdew   = rawWATER[0];
		// The vapour pressure equals the saturation pressure at the dew point.
		w = molarRatio*pdew/(pressure - pdew);
		rh = pdew/pvs;
		ws      =   molarRatio*pvs/(pressure - pvs);
		rawWATER = water.property("tp",tdb1,pdew);
		double[] airWATER = air.property(tdb1 +absoluteZero,pressure);
		double[] airZero = air.property(absoluteZero,pressure);
		har1    = airWATER[3] - airZero[3];
		s1      = airWATER[5] - airZero[5];
		dos = w/ws;
		hvs    = rawWATER[3];   // tdb1 ve pdew'deki buhar entalpisi
		h = har1 + w*hvs;
		s = s1 + w*rawWATER[5];
		pa     = pressure - pdew;
		airWATER = air.property(tdb1 +absoluteZero,pa);
		WATER[0] = pressure;
		WATER[1] = tdb1;
		WATER[2] = airWATER[2];  //vdry_air
		WATER[3] = pdew;
		WATER[4] = pa;
		WATER[5] = w;
		WATER[6] = rh;
		WATER[7] = dos;
		WATER[8] = h;
		WATER[9] = s;
		WATER[10] = tdew1;
	    WATER[11] = har1;
		WATER[12] = hvs;//hv
		WATER[13] = w*hvs;
		return WATER;
	}
	
	
	public double[] tdb_h(double tdb, double h1, double pressure){
		double absoluteZero;
		if(air.SI)
			absoluteZero = 273.15;
		else
			absoluteZero = 459.67;    // Rankine scale uses °F!!!!! SI uses "C
	    double[] WATER = new double[14];
	    double hvs, pvs, har, s1, w, pv, rh, tdew, ws, dos, hv, s, pa;
  		double[] rawWATER = water.property("tx",tdb,1.0);
  		hvs    = rawWATER[3];
  		pvs = rawWATER[0];
  		double[] airWATER = air.property(tdb +absoluteZero,pressure);
  		double[] airZero = air.property(absoluteZero,pressure);
  		har    = airWATER[3] - airZero[3];
  		s1     = airWATER[5] - airZero[5];
  		// w follows from h = ha + w*hg(tdb), using the saturated-vapour enthalpy at tdb, so an h1
  		// below ha gives a negative w. Slot 8 returns h1 as given.
  		w = (h1 - har)/hvs;
  		pv = w/molarRatio*pressure/(1+w/molarRatio);
  		rh = pv/pvs;
  		tdew = water.property("px",pv,1.)[1];
  		ws = molarRatio*pvs/(pressure - pvs);
  		rawWATER = water.property("tp",tdb,pv);
  		dos = w/ws;
  		hv = rawWATER[3];
  		s = s1 + w*rawWATER[5];
  		pa     = pressure - pv;  
  		airWATER = air.property(tdb +absoluteZero,pa); 
  		WATER[0] = pressure;
  		WATER[1] = tdb;
  		WATER[2] = airWATER[2];  //vdry_air
  		WATER[3] = pv;
  		WATER[4] = pa;
  		WATER[5] = w;
  		WATER[6] = rh;
  		WATER[7] = dos;
  		WATER[8] = h1;
  		WATER[9] = s;
  		WATER[10] = tdew;
  		WATER[11] = har;
  		WATER[12] = hv;//hv
  		WATER[13] = w*hv;
	return WATER;
	}
  /**
   * Rows follow the slot order of property, one label, value and unit per line.
   */
  public String toString (String key, double v1 , double v2 , double p1){
	  String[][] temp = toString1(key , v1, v2, p1);
	  String s = "";
	  for(int i =0; i<15;i++)
		  s += temp[i][0]+ temp[i][1]+ temp[i][2]+ "\n"; 
	  return s;	  
  }
  public String[][] toString1(String key, double v1, double v2, double p1){
		String[][] prop = new String[15][3];
		prop[0][0] = "    P,_basınç_________________ ";
		prop[1][0] = "T,_kuru_termometre_sıcaklığı ";
		prop[2][0] = "v,_kuru_hava_özgül_hacim___ ";
		prop[3][0] = "Pv_su_buharı_kısmi_basıncı_ ";
		prop[4][0] = "Pa_hava_kısmi_basıncı______ ";
		prop[5][0] = "w,_özgül_nem___________ ";
		prop[6][0] = "rh,_bağıl_nem____________ ";
		prop[7][0] = "dos,doygunluk_derecesi_____ ";
		prop[8][0] = "h_enthalpi_______________ ";
		prop[9][0] = "s,_entropi________________ ";
		prop[10][0] = "tdew,çiğ_noktası_sıcaklığı ";
		prop[11][0] = "ha,_kuru_havanın_entalpisi_______ ";
		prop[12][0] = "hv,_su_buharının_entalpisi____ ";
		prop[13][0] = "hv*w,_duyulur_enthalpi______ ";
		prop[14][0] = "T_yaş_hava_sıcaklığı______ ";
		// The unit labels are chosen by the SI field, which both setUnit methods set.
		if(this.SI){
			prop[0][2] = "   _bar_____________________ ";
			prop[1][2] =    "_derece_C________________ ";
			prop[2][2] = "_m^3/kg__________________ ";
			prop[3][2] = "_bar_____________________ ";
			prop[4][2] = "_bar_____________________ ";
			prop[5][2] = "_kg_buhar/kg_kuru_hava___ ";
			prop[6][2] = "_________________________ ";
			prop[7][2] = "_______________________ ";
			prop[8][2] = "_KJ/kg_kuru_hava___________ ";
			prop[9][2] = "_KJ/kg_kuru_hava_K_______ ";
			prop[10][2] = "_deg_C__________________ ";
			prop[11][2] = "_KJ/kg_kuru_hava__________ ";
			prop[12][2] = "_KJ/kg_kuru_hava___________ ";
			prop[13][2] = "_KJ/kg_kuru_hava___________ ";
			prop[14][2] = "_derece_C_______________ ";
		}
		else{
			prop[0][2] = " lbf/in^2, psia      ";
			prop[1][2] =  " derece F               ";
			prop[2][2] = " ft^3/lbmass kuru_hava ";
			prop[3][2] = " lbf/in^2, psia      ";
			prop[4][2] = " lbf/in^2, psia      ";
			prop[5][2] = " lbm vapor/lbm kuru_hava ";
			prop[6][2] = "   ";
			prop[7][2] = "   ";
			prop[8][2] = " BTU/lbmole kuru_hava   ";
			prop[9][2] = " BTU/lbmole kuru_hava R ";
			prop[10][2] = "derece F";
			prop[11][2] = " BTU/lbmole kuru_hava   ";
			prop[12][2] = " BTU/lbmole kuru_hava   ";
			prop[13][2] = " BTU/lbmole kuru_hava   ";
			prop[14][2] = " derece F               ";
		}
		double[] r = property(key, v1, v2, p1);
		for(int i = 0; i<15; i++)
			prop[i][1] = toString(r[i],23,14);
		return prop;
	}
	
	/**
	 * Formats with a period as the decimal separator and no grouping, left-padded with spaces to
	 * size. Output that is too wide becomes size dashes. With size 23 and 14 digits, 1.01325
	 * prints as 7 spaces then 1.01325000000000, while 100000000 needs 24 characters and prints as
	 * 23 dashes.
	 */
	public static String toString(double number, int size, int digits){
		NumberFormat n = NumberFormat.getInstance(Locale.US);
		n.setMaximumFractionDigits(digits);
		n.setMinimumFractionDigits(digits);
		n.setGroupingUsed(false);
		String t = n.format(number);
		while(t.length()< size)
			t = " " + t;
		if(t.length() > size){
			t = "";
			for(int i = 0; i<size; i++)
				t +="-";
		}
		return t;
	}
} //class
