/*
 * Builds random equipment items and turns their stats into text. The constructor takes a kind code
 * and a level and caps the level at 8. It rolls that kind's stats: some kinds always get one main
 * stat, and the other stats come by chance. It then works out durability, required level and
 * price, and builds a name from a prefix for each stat that came out nonzero. detail and detail2
 * read those fields from any Myitem and store a multi-line or one-line description on it, while
 * sellweapon picks a random kind and a level from the player's level and sometimes returns null.
 */
import java.io.Serializable;
import java.util.Random;

class Weapon extends Myitem implements Serializable {
  /**
   * These set the odds: a check nextInt(w_k) == 1 passes one time in 3, and nextInt(w_k * w_k2) ==
   * 1 passes one time in 9.
   */
  int w_k = 3;
  int w_k2 = 3;
  String s;

  /**
   * lv must be at least 1, because every branch calls nextInt with lv times a factor, which throws
   * when that bound is not positive, and indexes names[lv - 1]. A kind code t outside 0 to 9
   * matches no branch, so no stats or base name are set here.
   */
  Weapon(int t, int lv) {
    Random random = new Random();
    // Each list holds eight names separated by '=', and the split arrays below are indexed by
    // level minus one.
    String helmList = "头带=皮帽=铜冠=精铁冠=钢盔=秘银头盔=皇冠=恐怖面具";
    String armorList = "布衣=皮甲=镶铜背心=鳞甲=铁链铠=软银蛇腹甲=陨铁衣=乌金守护";
    String maceList = "木棍=钉锤=长柄锤=铜棍=镶嵌铁钉杖=精钢刺锤=熔岩铁杵=毁灭之锥";
    String ringList = "铁戒指=铜戒指=玉指环=银戒指=金戒指=蓝宝石戒指=琉璃指环=梦幻之星";
    String shieldList = "木盾=圆盾=尖钉盾=铜护盾=铁盾=钢之大盾=银链网=末日堡垒";
    String gloveList = "指套=布护手=皮手套=铜贝护手=钢指套=银贝护手=金鳞护臂=兽王掌";
    String legList = "短裤=鹿皮护腿=铜边裤=铁护腿=锁环护腿=钢鳞裤=金银腿板甲=烈焰围裙";
    String shoeList = "木鞋=布鞋=羊皮靴=精铜靴=铁锁链鞋=钢靴=百日银线鞋=飞天触脚";
    String necklaceList = "贝链=铜项链=铁项圈=银项圈=红宝石项链=白金圈=鎏金钻石=光耀水晶";

    //每种装备按等级1-8各有一个名字
    String[] helmNames = helmList.split("=");
    String[] maceNames = maceList.split("=");
    String[] ringNames = ringList.split("=");
    String[] armorNames = armorList.split("=");
    String[] shieldNames = shieldList.split("=");
    String[] gloveNames = gloveList.split("=");
    String[] legNames = legList.split("=");
    String[] shoeNames = shoeList.split("=");
    String[] necklaceNames = necklaceList.split("=");

    this.lv = lv;
    // Both the field and the local copy are capped, because the local drives every roll and the
    // name index, which has only eight entries; lv 12 becomes 8.
    if (lv > 8) {
      lv = 8;
      this.lv = 8;
    }
    // The base price comes from the capped level, e.g. lv 5 gives 100; it is scaled up by the stat
    // count further down.
    price = lv*20;

    caneq = 1;
    canus = 0;
    canse = 1;

    // t picks the kind: 0 helm, 1 necklace, 2 armor, 3 mace, 4 shield, 5 glove, 6 and 7 ring, 8 leg
    // and 9 shoe.
    lei = t;

    if (0 == t) {
      reqlv = lv;
      reqpo = 0;
      reqsp = 0;
      reqiq = 0;
      resna = 0;
      resmo = 0;

      // This optional stat passes only when a roll over 0 to 8 lands on 1. Then attmin falls in 0
      // to 2lv-1 and attmax in 2lv to 4lv-1, so attmax is at least 2 and counts as present later;
      // at lv 3 that is 0-5 and 6-11.
      if (1 == random.nextInt(w_k * w_k2)) {
        attmin = random.nextInt(lv * 2);
        attmax = random.nextInt(lv * 2) + lv * 2;
      }
      if (1 == random.nextInt(w_k * w_k2)) {
        dodge = random.nextInt(lv * 3);
      }
      // Defence is the helm's main stat and is always rolled, but nextInt can still give 0, and
      // then it gets no prefix or text.
      def = random.nextInt(lv * 6);
      if (1 == random.nextInt(w_k * w_k2)) {
        criatt = random.nextInt(lv * 3);
      }
      if (1 == random.nextInt(w_k * w_k2)) {
        lucky = random.nextInt(lv * 5);
      }
      if (1 == random.nextInt(w_k)) {
        maxli = random.nextInt(lv * 10);
      }

      name = helmNames[lv - 1];
    }
    // A necklace has no guaranteed stat: critical and luck pass one time in 3, the rest one time
    // in 9, so it can come out with only its base name.
    if (1 == t) {
      reqlv = lv;
      reqpo = 0;
      reqsp = 0;
      reqiq = 0;
      resna = 0;
      resmo = 0;

      if (1 == random.nextInt(w_k * w_k2)) {
        attmin = random.nextInt(lv * 3);
        attmax = random.nextInt(lv * 3) + lv * 3;
      }
      if (1 == random.nextInt(w_k * w_k2)) {
        dodge = random.nextInt(lv * 5);
      }
      if (1 == random.nextInt(w_k * w_k2)) {
        def = random.nextInt(lv * 2);
      }
      if (1 == random.nextInt(w_k)) {
        criatt = random.nextInt(lv * 8);
      }
      if (1 == random.nextInt(w_k)) {
        lucky = random.nextInt(lv * 8);
      }
      if (1 == random.nextInt(w_k * w_k2)) {
        maxli = random.nextInt(lv * 10);
      }

      name = necklaceNames[lv - 1];
    }
    if (2 == t) {
      reqlv = lv;
      reqpo = 0;
      reqsp = 0;
      reqiq = 0;
      resna = 0;
      resmo = 0;

      if (1 == random.nextInt(w_k * w_k2)) {
        attmin = random.nextInt(lv * 2);
        attmax = random.nextInt(lv * 2) + lv * 2;
      }
      if (1 == random.nextInt(w_k * w_k2)) {
        dodge = random.nextInt(lv * 4);
      }
      def = random.nextInt(lv * 10);
      if (1 == random.nextInt(w_k * w_k2)) {
        criatt = random.nextInt(lv * 2);
      }
      if (1 == random.nextInt(w_k * w_k2)) {
        lucky = random.nextInt(lv * 3);
      }
      if (1 == random.nextInt(w_k)) {
        maxli = random.nextInt(lv * 15);
      }

      name = armorNames[lv - 1];
    }
    if (3 == t) {
      reqlv = lv;
      reqpo = 0;
      reqsp = 0;
      reqiq = 0;
      resna = 0;
      resmo = 0;

      // Attack is the mace's main stat and is always rolled: at lv 4, attmin is 0-19 and attmax is
      // 20-39.
      attmin = random.nextInt(lv * 5);
      attmax = random.nextInt(lv * 5) + lv * 5;
      if (1 == random.nextInt(w_k * w_k2)) {
        dodge = random.nextInt(lv * 5);
      }
      if (1 == random.nextInt(w_k * w_k2)) {
        def = random.nextInt(lv * 3);
      }
      if (1 == random.nextInt(w_k)) {
        criatt = random.nextInt(lv * 6);
      }
      if (1 == random.nextInt(w_k * w_k2)) {
        lucky = random.nextInt(lv * 5);
      }
      if (1 == random.nextInt(w_k * w_k2)) {
        maxli = random.nextInt(lv * 5);
      }

      name = maceNames[lv - 1];
    }
    if (4 == t) {
      reqlv = lv;
      reqpo = 0;
      reqsp = 0;
      reqiq = 0;
      resna = 0;
      resmo = 0;

      if (1 == random.nextInt(w_k * w_k2)) {
        attmin = random.nextInt(lv * 2);
        attmax = random.nextInt(lv * 2) + lv * 2;
      }
      if (1 == random.nextInt(w_k * w_k2)) {
        dodge = random.nextInt(lv * 2);
      }
      def = random.nextInt(lv * 8);
      if (1 == random.nextInt(w_k * w_k2)) {
        criatt = random.nextInt(lv * 3);
      }
      if (1 == random.nextInt(w_k * w_k2)) {
        lucky = random.nextInt(lv * 3);
      }
      if (1 == random.nextInt(w_k)) {
        maxli = random.nextInt(lv * 8);
      }

      name = shieldNames[lv - 1];
    }
    if (5 == t) {
      reqlv = lv;
      reqpo = 0;
      reqsp = 0;
      reqiq = 0;
      resna = 0;
      resmo = 0;

      if (1 == random.nextInt(w_k)) {
        attmin = random.nextInt(lv * 3);
        attmax = random.nextInt(lv * 3) + lv * 3;
      }
      if (1 == random.nextInt(w_k)) {
        dodge = random.nextInt(lv * 6);
      }
      if (1 == random.nextInt(w_k)) {
        def = random.nextInt(lv * 5);
      }
      // Critical is the glove's main stat, and most other glove stats use the 1-in-3 check instead
      // of 1-in-9.
      criatt = random.nextInt(lv * 9);
      if (1 == random.nextInt(w_k * w_k2)) {
        lucky = random.nextInt(lv * 6);
      }
      if (1 == random.nextInt(w_k)) {
        maxli = random.nextInt(lv * 6);
      }

      name = gloveNames[lv - 1];
    }
    // Kinds 6 and 7 share the ring rules and name list, and like necklaces they have no guaranteed
    // stat.
    if (6 == t||7== t) {
      reqlv = lv;
      reqpo = 0;
      reqsp = 0;
      reqiq = 0;
      resna = 0;
      resmo = 0;

      if (1 == random.nextInt(w_k * w_k2)) {
        attmin = random.nextInt(lv * 2);
        attmax = random.nextInt(lv * 2) + lv * 2;
      }
      if (1 == random.nextInt(w_k * w_k2)) {
        dodge = random.nextInt(lv * 6);
      }
      if (1 == random.nextInt(w_k * w_k2)) {
        def = random.nextInt(lv * 2);
      }
      if (1 == random.nextInt(w_k)) {
        criatt = random.nextInt(lv * 6);
      }
      if (1 == random.nextInt(w_k)) {
        lucky = random.nextInt(lv * 7);
      }
      if (1 == random.nextInt(w_k * w_k2)) {
        maxli = random.nextInt(lv * 8);
      }

      name = ringNames[lv - 1];
    }
    if (8 == t) {
      reqlv = lv;
      reqpo = 0;
      reqsp = 0;
      reqiq = 0;
      resna = 0;
      resmo = 0;

      if (1 == random.nextInt(w_k * w_k2)) {
        attmin = random.nextInt(lv * 2);
        attmax = random.nextInt(lv * 2) + lv * 2;
      }
      if (1 == random.nextInt(w_k * w_k2)) {
        dodge = random.nextInt(lv * 3);
      }
      def = random.nextInt(lv * 7);
      if (1 == random.nextInt(w_k * w_k2)) {
        criatt = random.nextInt(lv * 2);
      }
      if (1 == random.nextInt(w_k * w_k2)) {
        lucky = random.nextInt(lv * 2);
      }
      if (1 == random.nextInt(w_k)) {
        maxli = random.nextInt(lv * 10);
      }

      name = legNames[lv - 1];
    }
    if (9 == t) {
      reqlv = lv;
      reqpo = 0;
      reqsp = 0;
      reqiq = 0;
      resna = 0;
      resmo = 0;

      if (1 == random.nextInt(w_k * w_k2)) {
        attmin = random.nextInt(lv * 2);
        attmax = random.nextInt(lv * 2) + lv * 2;
      }
      // Dodge is the shoe's main stat and falls in 0 to 10lv-1.
      dodge = random.nextInt(lv * 10);
      if (1 == random.nextInt(w_k * w_k2)) {
        def = random.nextInt(lv * 5);
      }
      if (1 == random.nextInt(w_k * w_k2)) {
        criatt = random.nextInt(lv * 5);
      }
      if (1 == random.nextInt(w_k * w_k2)) {
        lucky = random.nextInt(lv * 3);
      }
      if (1 == random.nextInt(w_k)) {
        maxli = random.nextInt(lv * 7);
      }

      name = shoeNames[lv - 1];
    }
    // Durability runs from lv to 29 + 2lv, so lv 8 gives 8 to 45, and the item starts at full
    // durability.
    dura = random.nextInt(30 + lv) + lv;
    dura_now = dura;

    // This replaces the reqlv set in the branch: the required level is (lv - 1) * 4, so lv 1 needs
    // 0 and lv 8 needs 28.
    reqlv = (lv - 1) * 4;

    //每个非零属性给名字加一个前缀，并抬高价格
    int HasAttack = 0;
    int HasDodge = 0;
    int HasDef = 0;
    int HasCri = 0;
    int HasMaxLi = 0;
    int HasLucky = 0;
    String attackPrefix, dodgePrefix, defPrefix, criPrefix, lifePrefix, luckyPrefix;

    // Attack counts as present from attmax alone, which is nonzero whenever an attack roll
    // happened.
    if (0 == attmax) {
      attackPrefix = "";
    } else {
      attackPrefix = "破坏之";
      HasAttack = 1;
    }

    if (0 == dodge) {
      dodgePrefix = "";
    } else {
      dodgePrefix = "无影";
      HasDodge = 1;
    }
    if (0 == def) {
      defPrefix = "";
    } else {
      defPrefix = "庇护之";
      HasDef = 1;
    }
    if (0 == criatt) {
      criPrefix = "";
    } else {
      criPrefix = "狂暴";
      HasCri = 1;
    }
    if (0 == maxli) {
      lifePrefix = "";
    } else {
      lifePrefix = "天使守护之";
      HasMaxLi = 1;
    }
    if (0 == lucky) {
      luckyPrefix = "";
    } else {
      luckyPrefix = "幸运神";
      HasLucky = 1;
    }
    // The price becomes the base plus a random amount under base * 2 * (nonzero stats + 1). At lv
    // 4 (base 80) with two nonzero stats this is nextInt(480) + 80, so 80 to 559.
    price = random.nextInt(price * 2 * (HasAttack + HasDodge + HasDef + HasCri + HasMaxLi + HasLucky + 1)) + price;

    //各类装备省略其主属性的前缀
    if (3 == t) {
      // The mace name leaves out the attack prefix because attack is its main stat. The other
      // prefixes keep the fixed order attack, dodge, defence, critical, life, luck.
      name =
          dodgePrefix
              + defPrefix
              + criPrefix
              + lifePrefix
              + luckyPrefix
              + name;
    } else if (
        0 == t|
        2 == t|
        4 == t |
        8 == t
        ) {
      // Helm, armour, shield and leg names leave out the defence prefix.
      name =
          attackPrefix
              + dodgePrefix
              + criPrefix
              + lifePrefix + luckyPrefix
              + name;
    } else if (5 == t) {
      // Glove names leave out the critical prefix.
      name =
          attackPrefix
              + dodgePrefix
              + defPrefix
              + lifePrefix
              + luckyPrefix
              + name;
    } else if (9 == t) {
      // Shoe names leave out the dodge prefix.
      name =
          attackPrefix
          + defPrefix
          + criPrefix
          + lifePrefix + luckyPrefix
          + name;
    } else {
      // Necklaces, rings and any other kind code show every prefix that applies.
      name =
          attackPrefix
              + dodgePrefix
              + defPrefix
              + criPrefix
              + lifePrefix + luckyPrefix
              + name;
    }
  }

 /**
  * Builds a multi-line description: the name, the required level, current over maximum durability,
  * then one line per nonzero stat in the prefix order. The text is stored in item.detail as well
  * as returned, and any Myitem is accepted, not only a Weapon.
  */
 public static String detail(Myitem item) {
    String attackText, dodgeText, defText, criText, lifeText, luckyText;
    if (0 == item.attmax) {
      attackText = "";
    } else {
      attackText =
          "攻击力 "
              + item.attmin
              + "-"
              + item.attmax
              + "\n";
    }

    if (0 == item.dodge) {
      dodgeText = "";
    } else {
      dodgeText = "闪避 " + item.dodge + "\n";
    }
    if (0 == item.def) {
      defText = "";
    } else {
      defText = "防御 " + item.def + "\n";
    }
    if (0 == item.criatt) {
      criText = "";
    } else {
      criText = "暴击 " + item.criatt + "\n";
    }
    if (0 == item.maxli) {
      lifeText = "";
    } else {
      lifeText = "生命 " + item.maxli + "\n";
    }
    if (0 == item.lucky) {
      luckyText = "";
    } else {
      luckyText = "幸运 " + item.lucky + "\n";
    }
    // The required level is worked out again from item.lv instead of read from reqlv; for items
    // built here both give (lv - 1) * 4.
    item.detail = item.name +"\n"
    +"需求等级" +(item.lv-1)*4+"\n"
     +"耐久度"+item.dura_now+"/"+item.dura+"\n"
    + attackText
    + dodgeText
    + defText
    + criText + lifeText + luckyText;
         return item.detail;
  }


   /**
    * One-line form of detail: the name in brackets, durability, then the nonzero stats separated
    * by spaces, with no required level. It is stored in item.detail2 and returned.
    */
   public static String detail2(Myitem item) {
    String attackText, dodgeText, defText, criText, lifeText, luckyText;
    if (0 == item.attmax) {
      attackText = "";
    } else {
      attackText =
          "攻击力"
              + item.attmin
              + "-"
              + item.attmax
              + " ";
    }

    if (0 == item.dodge) {
      dodgeText = "";
    } else {
      dodgeText = "闪避" + item.dodge + " ";
    }
    if (0 == item.def) {
      defText = "";
    } else {
      defText = "防御" + item.def + " ";
    }
    if (0 == item.criatt) {
      criText = "";
    } else {
      criText = "暴击" + item.criatt + " ";
    }
    if (0 == item.maxli) {
      lifeText = "";
    } else {
      lifeText = "生命" + item.maxli + " ";
    }
    if (0 == item.lucky) {
      luckyText = "";
    } else {
      luckyText = "幸运 " + item.lucky + " ";
    }
    // When there is an attack stat, two spaces follow it, since attackText already ends in one.
    item.detail2 = "【"+item.name+"】"+"耐久度"+item.dura_now+"/"+item.dura+" "
    + attackText +" "
    + dodgeText
    + defText +criText + lifeText +luckyText;
         return item.detail2;
  }

  /**
   * Every Weapon reports 2 here, whatever its kind.
   */
  @Override
  public int distin() {
    return 2;
  }

  /**
   * Returns an item at level p.lv / 3 + 1: player level 7 gives level 3, 21 to 23 give 8 directly,
   * and anything higher is capped to 8 by the constructor. Callers must handle a null result.
   */
  public static Weapon sellweapon(Player p) {
    Random random = new Random();
    // Only draws 0 to 8 give an item, so 5 draws in 14 return null.
    int rantime = random.nextInt(14);
    // Draws 0 to 6 pass the same number as the kind code, while 7 and 8 map to kinds 8 and 9. Kind
    // 7 is never requested, so rings come only through kind 6.
    if (rantime== 0) return new Weapon(0, p.lv / 3 + 1);
    else if (rantime== 1) return new Weapon(1, p.lv / 3 + 1);
    else if (rantime== 2) return new Weapon(2, p.lv / 3 + 1);
    else if (rantime== 3) return new Weapon(3, p.lv / 3 + 1);
    else if (rantime== 4) return new Weapon(4, p.lv / 3 + 1);
    else if (rantime== 5) return new Weapon(5, p.lv / 3 + 1);
    else if (rantime== 6) return new Weapon(6, p.lv / 3 + 1);
    else if (rantime== 7) return new Weapon(8, p.lv/ 3 + 1);
    else if (rantime== 8) return new Weapon(9, p.lv / 3 + 1);
    else return null;
  }
}
