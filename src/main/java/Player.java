import java.io.Serializable;

class Player implements Serializable {
	
	int lv;
	String name;
	int power;     //力量
	int spe;       //机敏
	int iq;        //智力
	int life;      //当前生命
	int maxl;      //最大生命
	int attmin;    //最小攻击  
	int attmax;    //最大攻击
	int def;       //防御
	int dod;       //闪避
	int cri;       //暴击
	int luk;       //幸运
	int exp;       //当前经验
	int gold;      //当前金币
	int deadtimes;
	int recordnum;
	int warehousecapacity;
	Myitem [] eq=new Myitem[10];  //穿戴的装备，按类型lei放
	
	static final int p_k=50;
	public Player (String n,int l) {
		lv=l;
		// Each base stat is 5 per level: lv 2 gives 10 each and maxl 100.
		spe=p_k*lv/10;
		iq=p_k*lv/10;
		power=p_k*lv/10;
		name=n;
		maxl=10*power;
		// Life starts at maxl.
		life=maxl;
		attmin=0;
		attmax=0;
		dod=0;
		def=0;
		cri=0;
		luk=0;
		gold=100;
		exp=0;
		warehousecapacity=4;
	}
}
