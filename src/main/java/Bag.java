/*
 * Holds up to eight items in fixed slots: add fills the first null slot or refuses when all are
 * taken, del clears a slot by index, and show_bag lists them.
 */
import java.io.Serializable;

class Bag implements Serializable{
	Myitem [] o_bag=new Myitem[8];
	public boolean add(Myitem myitem){
		int count=0;
		for(int i=0;i<o_bag.length;i++){
			if(o_bag[i]!=null)count++;
		}
		if(count==o_bag.length){
			System.out.println("背包已满");
			return false;
		}else{
			for(int i=0;i<o_bag.length;i++){
				if(o_bag[i]==null){
					if(myitem!=null){
						o_bag[i]=myitem;
						System.out.println(o_bag[i].name+"放进了背包里。");
						break;
					}
				}
			}
		}
		return true; 
	}
	public void del(int i){
		o_bag[i]=null;
	}
	public void show_bag(){
		System.out.println("背包里的东西有:");
		for(int i=0;i<o_bag.length;i++){
			if(o_bag[i]!=null){
				// Shown numbers are the index plus one.
				System.out.println((i+1)+"  "+o_bag[i].name);
			}else{
				System.out.println((i+1)+"  .....");
			}
		}
	}
	public Bag(){
		
	}
}
