import java.io.Serializable;

class Myitem implements Serializable{
	String name;
	int kind;
	int price;
	int lv;
	int caneq;        //能否装备
	int canus;        //能否使用
	int canse;        //能否出售
	
	int reqlv;        //装备等级要求
	int reqpo;        //装备战力要求
	int reqsp;        //装备机敏要求
	int reqiq;        //装备智力要求
	
	int resna;        //物理抗性
	int resmo;        //法术抗性
	int attmax;       //最大攻击
	int attmin;       //最小攻击
	int dodge;        //闪避
	int def;          //防御
	int criatt;       //暴击
	int lucky;        //幸运值
	int maxli;        //最大生命
	int dura;         //耐久度
	int dura_now;     //当前耐久
	int lei;          //类型
	int reconum;      //恢复量
	
	String detail;    //描述1
	String detail2;   //描述2
	/**
	 * Details start empty rather than null, so appending text never yields "null".
	 */
	public Myitem () {
		detail="";
		detail2="";
	}
	/**
	 * Subclasses override this tag; Water returns 3.
	 */
	public int distin(){
		return 1;
	}
}
