/*
 * Builds one random scene sentence by picking one of five adjectives, one of five places and one
 * of five sounds, each picked independently from a space-split list.
 */
import java.util.Random;

class Map {
	String name;
	String [] adj=new String [5];
	String [] area=new String [5];
	String [] dec=new String [5];
	public Map(){
		
	}
		
	public String cmap () {
		String adj_t="宁静的 阳光明媚的 微风徐徐的 白云朵朵的 淅淅沥沥小雨的 ";
		String area_t="宽广草原 砾石荒野 森林交界 被无际沙漠包围绿洲 遗弃废墟";
		String dec_t="蜜蜂嗡嗡飞舞着 几乎看不到一丝人影 偶尔有蜥蜴快速溜过 有几只鸟儿惊恐的飞走 一阵丝丝的响声仿佛蛇来了";
		String [] map_adj=adj_t.split(" ");
		String [] map_area=area_t.split(" ");
		String [] map_dec=dec_t.split(" ");
		
		Random r=new Random();
		
		// Each bound of 5 matches the five words per list.
		int a0=r.nextInt(5);
		int a1=r.nextInt(5);
		int a2=r.nextInt(5);
		
		String mdj="你来到了，"+map_adj[a0]+map_area[a1]+","+map_dec[a2];
		
		mdj=mdj+"。\n\n";
		
		return mdj;
		
	}
	
	
}
