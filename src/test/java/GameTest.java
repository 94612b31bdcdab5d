/*
 * Drives Game through cmd with the strings a player types, then checks its fields directly. JUnit
 * Jupiter makes a new instance for each test, so each test starts with a fresh Game at the camp.
 * The fight tests force the result through huge power or a single life point, and the merchant
 * tests reroll the offer until it has goods, because both depend on Random.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GameTest {
	
	Game g=new Game("测试");
	
	@Test
	void moves(){
		g.cmd("n");
		g.cmd("e");
		g.cmd("e");
		assertEquals(2,g.i);
		assertEquals(1,g.j);
		// The second s and the third w press against the south and west edges, so the position
		// stops at 0.
		g.cmd("s");
		g.cmd("s");
		assertEquals(0,g.j);
		g.cmd("w");
		g.cmd("w");
		g.cmd("w");
		assertEquals(0,g.i);
		assertTrue(g.cmd("i"));
		assertFalse(g.cmd("q"));
	}
	
	@Test
	void winPaysAndRaisesLevel(){
		g.cmd("n");
		g.p.power=1000000;
		g.p.exp=99;
		g.cmd("x");
		assertFalse(g.mons.name.endsWith("王"));
		assertEquals(100+g.mons.gold_m,g.p.gold);
		// The expected values follow from a start of 100 gold, 50 maxl and luk 0, with
		// Player.p_k/10 equal to 5: power gains 5 and maxl gains 10*5.
		assertEquals(2,g.p.lv);
		assertEquals(1000005,g.p.power);
		assertEquals(100,g.p.maxl);
		assertEquals(100,g.p.life);
		assertEquals(99+g.mons.exp_m-100,g.p.exp);
	}
	
	@Test
	void lossReturnsToCamp(){
		g.cmd("n");
		g.cmd("n");
		// Zero power and one life point aim for a defeat at (0,2), which should bring the player
		// back to [0][0] with life refilled.
		g.p.power=0;
		g.p.life=1;
		g.cmd("x");
		assertEquals(1,g.p.deadtimes);
		assertEquals(g.p.maxl,g.p.life);
		assertEquals(0,g.i);
		assertEquals(0,g.j);
	}
	
	@Test
	void kingOnSecondGrid(){
		// (1,0) has content in world2, so explore builds the king there.
		g.cmd("e");
		g.p.power=1000000;
		g.cmd("x");
		assertTrue(g.mons.name.endsWith("王"));
		assertTrue(g.mons.gold_m>0&&g.mons.exp_m>0);
		for(int k=0;k<50;k++){
			assertTrue(new Mons(3,3).lv<=8);
		}
	}
	
	/** Visits the merchant until he has goods; returns the first. */
	Myitem offer(){
		// Clearing goods before each x makes shop roll a new offer; 200 tries bound the loop.
		for(int k=0;k<200&&(g.goods==null||g.goods.isEmpty());k++){
			g.goods=null;
			g.cmd("x");
		}
		return g.goods.get(0);
	}
	
	@Test
	void buy(){
		Myitem w=offer();
		// A fixed price keeps the arithmetic independent of the random item: 100 - 60 = 40.
		w.price=60;
		g.cmd("buy 1");
		assertSame(w,g.bag.o_bag[0]);
		assertEquals(40,g.p.gold);
		assertNull(g.goods.get(0));
		// Slot 1 is now a null gap, so this buy is refused and charges nothing.
		g.cmd("buy 1");
		assertEquals(40,g.p.gold);
		g.cmd("n");
		assertNull(g.goods);
	}
	
	@Test
	void buyRefused(){
		Myitem w=offer();
		w.price=101;
		g.cmd("buy 1");
		assertEquals(100,g.p.gold);
		assertNull(g.bag.o_bag[0]);
		w.price=1;
		// With every slot filled bag.add fails, so even a price of 1 leaves gold and the offer
		// unchanged.
		for(int k=0;k<8;k++)g.bag.o_bag[k]=new Water(20,1);
		g.cmd("buy 1");
		assertEquals(100,g.p.gold);
		assertSame(w,g.goods.get(0));
	}
	
	@Test
	void potionHealsUpToMaxl(){
		Water a=new Water(20,1);
		Water b=new Water(20,1);
		// From life 10, +5 gives 15; +1000 is capped at maxl.
		a.reconum=5;
		b.reconum=1000;
		g.bag.o_bag[0]=a;
		g.bag.o_bag[1]=b;
		g.p.life=10;
		g.cmd("use 1");
		assertEquals(15,g.p.life);
		assertNull(g.bag.o_bag[0]);
		g.cmd("use 2");
		assertEquals(g.p.maxl,g.p.life);
	}
	
	/** A piece of type 3 with the given stats and no others. */
	static Weapon piece(int attmin,int attmax,int def,int dodge,int maxli){
		Weapon w=new Weapon(3,1);
		w.attmin=attmin;
		w.attmax=attmax;
		w.def=def;
		w.dodge=dodge;
		w.criatt=0;
		w.lucky=0;
		w.maxli=maxli;
		return w;
	}
	
	@Test
	void wearAndSwap(){
		Weapon a=piece(2,5,1,0,10);
		Weapon b=piece(1,3,0,4,0);
		g.bag.o_bag[0]=a;
		g.bag.o_bag[1]=b;
		g.cmd("use 1");
		assertSame(a,g.p.eq[3]);
		assertNull(g.bag.o_bag[0]);
		assertEquals(2,g.p.attmin);
		assertEquals(5,g.p.attmax);
		assertEquals(60,g.p.maxl);
		// Swapping removes a's stats before adding b's, so attack becomes 1-3 and maxl falls from
		// 60 back to 50, taking life with it.
		g.cmd("use 2");
		assertSame(b,g.p.eq[3]);
		assertSame(a,g.bag.o_bag[0]);
		assertEquals(1,g.p.attmin);
		assertEquals(3,g.p.attmax);
		assertEquals(0,g.p.def);
		assertEquals(4,g.p.dod);
		assertEquals(50,g.p.maxl);
		assertEquals(50,g.p.life);
	}
	
	@Test
	void requirementRefuses(){
		Weapon a=new Weapon(0,1);
		// Level 2 is above the starting level 1, so use refuses and the piece stays in slot 1.
		a.reqlv=2;
		g.bag.o_bag[0]=a;
		g.cmd("use 1");
		assertSame(a,g.bag.o_bag[0]);
		assertNull(g.p.eq[0]);
	}
	
	@Test
	void dropAndBadSlots(){
		Water a=new Water(20,1);
		g.bag.o_bag[1]=a;
		// Slot 1 is empty, 9 is past the bag and x is not a number, so all three are rejected and
		// slot 2 keeps a.
		g.cmd("drop 1");
		g.cmd("drop 9");
		g.cmd("drop x");
		assertSame(a,g.bag.o_bag[1]);
		g.cmd("drop 2");
		assertNull(g.bag.o_bag[1]);
	}
	
	@Test
	void saveAndLoad(@TempDir File dir){
		g.file=new File(dir,"save.dat");
		// With no save file, load only prints a message.
		g.cmd("l");
		assertEquals(100,g.p.gold);
		Weapon a=new Weapon(3,1);
		g.bag.o_bag[0]=a;
		g.cmd("use 1");
		g.bag.o_bag[2]=new Water(20,1);
		g.p.gold=77;
		int att=g.p.attmax;
		g.cmd("v");
		// The move north and the later changes are undone by load, which also sets j back to 0.
		g.cmd("n");
		g.p.gold=0;
		g.bag.o_bag[2]=null;
		g.cmd("l");
		assertEquals(77,g.p.gold);
		assertEquals(att,g.p.attmax);
		assertEquals(a.name,g.p.eq[3].name);
		assertEquals(3,g.bag.o_bag[2].distin());
		assertEquals(0,g.j);
	}
}
