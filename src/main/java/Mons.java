import java.io.Serializable;
import java.util.Random;

class Mons implements Serializable {
	
	final int k=20;
	
	String name;       //名称
	int lv;            //等级
	int life;          //当前生命
	int maxl;          //最大生命
	int power;         //力量（攻击）
	int gold_m;        //奖励金币
	int exp_m;         //奖励经验
	
	/**
	 * l must be at least 1; values over 8 are capped to fit mon's eight names.
	 */
	public Mons (int l){
		//--------------------根据等级设置---------------------------
		if(l>8){
			l=8;
		}
		lv=l;
		Random r=new Random();
		
		// At lv 2, life spans 20..78 against fiercelife 45; power spans 4..16 against fiercepower 11.
		life=r.nextInt(k*lv*lv/2)+r.nextInt(k)+k*lv*lv/4; 
		int fiercelife=15+k*lv*lv*3/8;
		
		maxl=life;
		power=r.nextInt(10)+r.nextInt(lv*lv)+lv*lv;
		int fiercepower=7+lv*lv+lv*lv/8;
		
		String [] mon="老鼠=花蛇=狐狸=狼=野猪=狗熊=蟒蛇=狮子".split("=");
		name=mon[lv-1];
		if(life>fiercelife&&power>fiercepower){
			name="凶猛的"+name;
			// Name keeps the base level's animal; power stays unchanged.
			lv++;
			if(lv>8)lv=8;
			life=life+life;
			maxl=life;
		}
		gold_m=lv*10+power;
		exp_m=lv*10+maxl/4;
	}
	public Mons (int lnow,int mult){
		//--------------------根据基本等级来进行随机对应---------------------------
		
		lv=lnow;
		Random r=new Random();
		
		// lv spans 3..3*lnow+2, capped to 8 to fit mon's eight names.
		lv=r.nextInt(lv*3)+3;
		if(lv>8)lv=8;
		
		life=r.nextInt(k*lv*lv/2)+r.nextInt(k)+k*lv*lv/4; 
		int fiercelife=15+k*lv*lv*3/16+k*lv*lv*3/16;
		maxl=life;
		power=r.nextInt(10)+r.nextInt(lv*lv)+lv*lv;
		int fiercepower=7+lv*lv*9/8;
		String [] mon="老鼠=花蛇=狐狸=狼=野猪=狗熊=蟒蛇=狮子".split("=");
		name=mon[lv-1];
		name=name+"王";
		
		if(life>fiercelife&&power>fiercepower){
			name="凶猛的"+name;
			life=life*mult*2;
			power=power*(mult+5)/5;
			maxl=life;
		}else {
		 		life=life*mult;
		 		maxl=life;
		 		power=power*(mult+10)/10;
		}
		// A king pays twice what a common monster of its strength pays.
		gold_m=(lv*10+power)*2;
		exp_m=(lv*10+maxl/4)*2;
		
	}
		
	
	
}
