/*
 * Runs a text adventure from standard input: main reads a non-empty name, builds a Game and passes
 * each further line to cmd until cmd returns false or input ends. cmd switches on the first word
 * and hands the rest to the handlers for moving, fighting, shopping, the bag, equipment and
 * saving. The handlers share the player p, the bag, the position i,j and the merchant's goods.
 * goods is filled only by x at [0][0] and cleared by each successful move, so buy works only after
 * exploring the camp and before leaving it.
 */
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Random;
import java.util.Scanner;

/**
 * The start of the game: it holds the game's state and handles one typed command a line.
 * i counts west to east, j south to north; the camp is [0][0].
 */
class Game {
	
	static final String help="命令: n 北  s 南  e 东  w 西  i 状态  x 探索  buy N 购买  b 背包  look N 查看  drop N 丢弃  use N 使用  v 存档  l 读档  q 退出";
	
	Player p;
	Bag bag=new Bag();
	Map2 m2=new Map2();
	String [][] world=m2.cmap_1();
	/**
	 * Must have the same shape as world, because explore indexes it with a position that move
	 * checked only against world.
	 */
	String [][] world2=m2.cmap_2();   //有内容的格子里住着怪物之王
	/**
	 * Both start at 0, so a new game begins at [0][0]; defeat and load put them back there.
	 */
	int i,j;                          //玩家的位置
	Mons mons;                        //最近遇到的怪物
	ArrayList<Myitem> goods;          //商人这次的货物，离开营地就没有了
	File file=new File("save.dat");   //存档
	Random r=new Random();
	
	public Game(String name){
		p=new Player(name,1);
		System.out.println(world[0][0]);
	}
	
	public static void main(String[] args){
		Scanner in=new Scanner(System.in);
		String name="";
		while(name.isEmpty()){
			System.out.println("请输入你的名字:");
			if(!in.hasNextLine())return;
			name=in.nextLine().trim();
		}
		Game g=new Game(name);
		System.out.println(help);
		// The loop body is empty because the condition runs each command; it stops at end of input
		// or when cmd returns false for q.
		while(in.hasNextLine()&&g.cmd(in.nextLine())){
		}
	}
	
	/**
	 * Handles one command line; false means the player quits.
	 */
	boolean cmd(String line){
		// Splitting into at most two parts keeps everything after the first word as the argument,
		// so "buy 2" gives a="2"; an empty line leaves c[0] empty, which falls to default and
		// prints help.
		String [] c=line.trim().split("\\s+",2);
		String a=c.length>1?c[1]:"";
		switch(c[0]){
			case "q" -> {
				return false;
			}
			case "n" -> move(0,1);
			case "s" -> move(0,-1);
			case "e" -> move(1,0);
			case "w" -> move(-1,0);
			case "i" -> status();
			case "x" -> {
				// At the camp x opens the merchant instead of a fight, so no monster is met at
				// [0][0].
				if(i==0&&j==0)shop();
				else explore();
			}
			case "buy" -> buy(a);
			case "b" -> bag.show_bag();
			case "look" -> look(a);
			case "drop" -> drop(a);
			case "use" -> use(a);
			case "v" -> save();
			case "l" -> load();
			default -> System.out.println(help);
		}
		return true;
	}
	
	void move(int di,int dj){
		// The target is checked against world's bounds first, so a refused move leaves i, j and
		// goods unchanged.
		if(i+di<0||i+di>=world.length||j+dj<0||j+dj>=world[0].length){
			System.out.println("此路不通，你只好停在原地。");
			return;
		}
		i+=di;
		j+=dj;
		// Leaving a square drops the merchant's offer, so coming back to the camp needs a new x.
		goods=null;
		System.out.println(world[i][j]);
	}
	
	void status(){
		System.out.println(p.name+"  等级"+p.lv+"  生命"+p.life+"/"+p.maxl+"  经验"+p.exp+"  金币"+p.gold);
		System.out.println("力量"+p.power+"  机敏"+p.spe+"  智力"+p.iq+"  攻击"+p.attmin+"-"+p.attmax+"  防御"+p.def
				+"  闪避"+p.dod+"  暴击"+p.cri+"  幸运"+p.luk+"  死亡次数"+p.deadtimes);
		for(Myitem w:p.eq){
			if(w!=null)System.out.println("穿着 "+w.name);
		}
	}
	
	void explore(){
		System.out.print(new Map().cmap());
		if(world2[i][j]!=null){
			// At levels 1 to 4 t is 1, at lv 7 it is 2 and at lv 12 it is 3, while the first
			// argument is capped at 2.
			int t=p.lv/5+1;
			mons=new Mons(Math.min(t,2),t);
		}else mons=new Mons(p.lv);
		System.out.println("你遇到了"+mons.name+"  等级"+mons.lv+"  生命"+mons.life);
		while(true){
			// Damage is power plus a uniform roll from attmin to attmax inclusive; nextInt throws
			// if attmax is below attmin. With power 5 and attack 2-5 a hit is 7 to 10, doubled on
			// a critical.
			int hit=p.power+p.attmin+r.nextInt(p.attmax-p.attmin+1);
			if(r.nextInt(100)<p.cri){
				hit*=2;
				System.out.print("暴击！");
			}
			mons.life-=hit;
			System.out.println("你打中"+mons.name+"，造成"+hit+"点伤害，它还剩"+mons.life+"生命。");
			if(mons.life<=0)break;
			// A dodge skips the monster's turn, and the loop goes on with the player's next hit.
			if(r.nextInt(100)<p.dod){
				System.out.println("你躲开了"+mons.name+"的攻击。");
				continue;
			}
			// At least 1, so a defence above the monster's power cannot make the hit zero or heal
			// the player.
			int h=Math.max(1,mons.power-p.def);
			p.life-=h;
			System.out.println(mons.name+"打中你，造成"+h+"点伤害，你还剩"+p.life+"生命。");
			if(p.life<=0)break;
		}
		if(mons.life<=0){
			p.gold+=mons.gold_m+p.luk;
			p.exp+=mons.exp_m;
			System.out.println("你打败了"+mons.name+"，得到"+(mons.gold_m+p.luk)+"金币、"+mons.exp_m+"经验。");
			// Each level costs lv*100 experience, and several levels can pass at once: 350 exp at
			// lv 1 becomes 250 at lv 2, then 50 at lv 3. Each level adds p_k/10 to power, spe and
			// iq, ten times that to maxl, and refills life.
			while(p.exp>=p.lv*100){
				p.exp-=p.lv*100;
				p.lv++;
				p.power+=Player.p_k/10;
				p.spe+=Player.p_k/10;
				p.iq+=Player.p_k/10;
				p.maxl+=10*(Player.p_k/10);
				p.life=p.maxl;
				System.out.println("你升到了"+p.lv+"级！生命已经回满。");
			}
		}else{
			p.deadtimes++;
			p.life=p.maxl;
			i=0;
			j=0;
			System.out.println("你被"+mons.name+"打倒了……醒来时你躺在营地里，生命已经恢复。");
			System.out.println(world[0][0]);
		}
	}
	
	void shop(){
		// The offer is rolled once per visit; a bought item becomes a null gap, so the other goods
		// keep their numbers.
		if(goods==null){
			goods=new ArrayList<>();
			// A seller that returns null adds nothing, so the list can be empty.
			for(Myitem g:new Myitem[]{Water.sellwater(p),Weapon.sellweapon(p)}){
				if(g!=null)goods.add(g);
			}
		}
		if(goods.isEmpty()){
			System.out.println("营地的商人今天没有东西可卖。");
			return;
		}
		System.out.println("营地的商人拿出了他的货物:");
		for(int k=0;k<goods.size();k++){
			Myitem g=goods.get(k);
			if(g!=null)System.out.println((k+1)+"  "+(g.distin()==2?Weapon.detail2(g):g.name)+"  价格"+g.price);
		}
	}
	
	void buy(String a){
		if(goods==null){
			System.out.println("这里没有商人，在营地探索(x)才能遇到他。");
			return;
		}
		// num gives -1 on bad input, so k becomes -2 and the range check rejects it.
		int k=num(a)-1;
		if(k<0||k>=goods.size()||goods.get(k)==null){
			System.out.println("商人没有这件货物。");
			return;
		}
		Myitem g=goods.get(k);
		if(p.gold<g.price){
			System.out.println("你的金币不够，"+g.name+"要"+g.price+"金币。");
		}else if(bag.add(g)){
			p.gold-=g.price;
			goods.set(k,null);
			System.out.println("你花了"+g.price+"金币，还剩"+p.gold+"金币。");
		}
	}
	
	void look(String a){
		int n=slot(a);
		if(n<0)return;
		Myitem it=bag.o_bag[n];
		System.out.println(it.distin()==2?Weapon.detail(it):it.detail);
	}
	
	void drop(String a){
		int n=slot(a);
		if(n<0)return;
		System.out.println("你丢掉了"+bag.o_bag[n].name+"。");
		bag.del(n);
	}
	
	void use(String a){
		int n=slot(a);
		if(n<0)return;
		Myitem it=bag.o_bag[n];
		// Type 3 items are consumed and heal by reconum, capped at maxl; type 2 items go into
		// equipment slot lei.
		if(it.distin()==3){
			p.life=Math.min(p.maxl,p.life+it.reconum);
			bag.del(n);
			System.out.println("你喝下了"+it.name+"，生命"+p.life+"/"+p.maxl+"。");
		}else if(it.distin()==2){
			// All four requirements must be met; if any fails, the piece stays in the bag.
			if(it.reqlv>p.lv||it.reqpo>p.power||it.reqsp>p.spe||it.reqiq>p.iq){
				System.out.println("你还达不到"+it.name+"的装备要求。");
				return;
			}
			// The piece leaves the bag before the old one is returned, and the old one's stats are
			// removed before the new one's are added.
			bag.del(n);
			Myitem old=p.eq[it.lei];
			if(old!=null){
				wear(old,-1);
				bag.add(old);
			}
			p.eq[it.lei]=it;
			wear(it,1);
			System.out.println("你装备上了"+it.name+"。");
		}else System.out.println(it.name+"不能使用。");
	}
	
	/**
	 * Puts a piece's stats on the player (s=1) or takes them back (s=-1).
	 */
	void wear(Myitem w,int s){
		p.attmin+=s*w.attmin;
		p.attmax+=s*w.attmax;
		p.def+=s*w.def;
		p.dod+=s*w.dodge;
		p.cri+=s*w.criatt;
		p.luk+=s*w.lucky;
		p.maxl+=s*w.maxli;
		// Life is clipped only downward: removing maxl can lower life, but adding maxl never
		// raises it.
		if(p.life>p.maxl)p.life=p.maxl;
	}
	
	void save(){
		// Player then Bag are written, in the order load reads them; position and goods are not
		// saved.
		try(ObjectOutputStream o=new ObjectOutputStream(new FileOutputStream(file))){
			o.writeObject(p);
			o.writeObject(bag);
			System.out.println("游戏已保存。");
		}catch(IOException e){
			System.out.println("保存失败:"+e.getMessage());
		}
	}
	
	void load(){
		if(!file.exists()){
			System.out.println("没有找到存档。");
			return;
		}
		try(ObjectInputStream o=new ObjectInputStream(new FileInputStream(file))){
			// Both are read into locals first, so a failed second read leaves p and bag unchanged.
			Player np=(Player)o.readObject();
			Bag nb=(Bag)o.readObject();
			p=np;
			bag=nb;
			i=0;
			j=0;
			System.out.println("读取了存档，你回到了营地。");
			System.out.println(world[0][0]);
		}catch(IOException|ClassNotFoundException e){
			System.out.println("读档失败:"+e.getMessage());
		}
	}
	
	/**
	 * The bag index of slot N as show_bag counts it (1 to 8), or -1 with a message.
	 */
	int slot(String a){
		int n=num(a)-1;
		// Empty slots are rejected too, so look, drop and use can use the returned index without a
		// null check.
		if(n<0||n>=bag.o_bag.length||bag.o_bag[n]==null){
			System.out.println("请给出背包里有东西的格子编号(1到8)。");
			return -1;
		}
		return n;
	}
	
	static int num(String a){
		try{
			// Any text that is not an integer, including an empty argument, gives -1, which every
			// caller treats as out of range.
			return Integer.parseInt(a.trim());
		}catch(NumberFormatException e){
			return -1;
		}
	}
}
