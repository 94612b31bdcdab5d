/*
 * Makes a life potion whose random restore amount scales with capped level; sellwater returns one
 * for the player's level 49 times in 100, else null.
 */
import java.io.Serializable;
import java.util.Random;

class Water extends Myitem implements Serializable{
	
	Random random=new Random();
	
	public Water (int l,int myl){
		if(myl>8){
			myl=8;
		}
		kind=1;
		lv=myl;
		lei=l;
		if(lei==20) name="生命药水";
		caneq=0;
		canus=1;
		canse=1;
		// Level 3 gives 1..120, priced 2..240.
		reconum=random.nextInt(lv*40)+1;
		price=reconum*2;
		
		name=name+" 回复"+reconum+"生命";
		
		detail="治愈伤口的药水，回复"+reconum+"生命。";
		
	}
	@Override
	public int distin(){
		return 3;
	}
	
	public static Water sellwater(Player p_r){
		Random r=new Random();
		if(r.nextInt(100)>50){
			
			return new Water(20,p_r.lv);
			
		}else return null;
	}
}
