/*
 * Fills ten-by-ten grids of scene text: cmap_1 gives each cell the shared backdrop, three random
 * phrases and notes for the edges it touches, then turns [0][0] into the camp; cmap_2 leaves cells
 * null except row 2 and column 0. Both return the same reused arrays.
 */
import java.util.Random;

class Map2 {
	
	String ad="不远处有几棵茂盛的树，=远处有些不规则大石块，=旁边有倒塌的古代建筑，=附近有连绵起伏的土坡，=旁边有些干枯水井望不到底，=附近有一些废弃的矿井，=有一棵高大的柏树，=前面有个已经熄灭的火堆，=旁边有一个不大的水坑,=附近有一些枯死的树木，= = = ";
	String ar="旁边有光秃小土堆，=周围长着茂盛的杂草，=勉强能看到眼前的路，=干枯树枝摆在路边，=旁边的草丛里发出腐烂的气味，=旁边一堆长满青苔的石块，=周围开满了紫色的小花，=周围散布很多碎石块，=紧挨着是一具腐烂的旅行者尸体，=到处分布着各种动物骨头，= = = ";
	String de="苍蝇嗡嗡飞舞着。=几乎看不到一丝人影。=偶尔有蜥蜴快速溜过。=几只鸟儿惊恐的飞走。=一阵丝丝的响声仿佛蛇爬动。=能听到蟋蟀的叫声。=这里异常宁静。=脚下是潮湿的泥土路。=虫子从石头缝里四处逃窜开来。=空气干燥的仿佛要着火。=听到风吹树叶沙沙的声音。= = ";
		
	/**
	 * Trailing single-space entries mean a random pick can add nothing visible.
	 */
	String [] ad1=ad.split("=");
	String [] ar1=ar.split("=");
	String [] de1=de.split("=");
		
	Random random=new Random();
		
	
	String bg="这里是一片碎石旷野,阴沉的天空下布满了灰色的云，\n很远处可以模糊看到山的轮廓，";
	String dec1="向南方是有无边无际平静的湖面，";
	String dec2="一排石墙堵住了向东的去路，";
	String dec3="西面有无法跨过的荆棘丛，";
	String dec4="往北是陡峭悬崖，";
	
	String [][]map2d=new String [10][10];
	String [][]map2d2=new String [10][10];
	public Map2(){
		
	}
	public  String[][] cmap_1(){
		for(int i=0;i<map2d.length;i++){
			for(int j=0;j<map2d[i].length;j++){
				String content="";
				content=ad1[random.nextInt(ad1.length)]+"\n";
				content=content+ar1[random.nextInt(ar1.length)];
				content=content+de1[random.nextInt(de1.length)]+"\n";
				
				map2d[i][j]="";
				
				// Corner [0][9] gets two notes: the last column adds the north cliff, row 0 the
				// west thorns.
				if(j==0) map2d[i][j]+=dec1;
				else if(j==map2d[i].length-1) map2d[i][j]+=dec4;
				if(i==0) map2d[i][j]+=dec3;
				else if(i==map2d.length-1) map2d[i][j]+=dec2;
				
				map2d[i][j]=bg+content+map2d[i][j];
			}
		}
		map2d[0][0]="这里是人烟稀少的旅行者营地，依稀能看到几顶破旧的帐篷。\n营地中有火堆在燃烧，升起缕缕青烟。";
		return map2d;
	}
	public String[][] cmap_2(){
		for(int i=0;i<map2d2.length;i++){
			for(int j=0;j<map2d[i].length;j++){
				map2d2[i][j]=null;
				
				if(i==2)map2d2[i][j]=bg+"H";
				// Runs after the row check, so [2][0] ends as V.
				if(j==0)map2d2[i][j]=bg+"V";
			}
		}
		return map2d2;
	}

}
