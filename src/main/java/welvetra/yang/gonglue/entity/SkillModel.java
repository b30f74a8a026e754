/*
 * Each article is built from a title and a page name, and the constructor derives both addresses
 * from host. host must therefore be set before the lists are built. Each call reads host afresh.
 */
package welvetra.yang.gonglue.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * An article of the guide: its title, grid image and page address.
 */
public class SkillModel implements Serializable {
    /**
     * The article site; every address below is on it. Points at this machine, where stubs/site is
     * served (python3 -m http.server 8000 in that folder).
     */
    public static String host = "http://localhost:8000/";

    public String title;
    public String img;
    public String url;

    public SkillModel(String title, String page) {
        this.title = title;
        this.img = host + "img/" + page + ".png";
        this.url = host + page + ".html";
    }

    /**
     * The two entries of the header.
     */
    public static List<SkillModel> getData1() {
        List<SkillModel> list = new ArrayList<>();
        list.add(new SkillModel("新手养猫必读", "1"));
        list.add(new SkillModel("猫咪疫苗时间表", "2"));
        return list;
    }

    /**
     * The four entries listed under the header.
     */
    public static List<SkillModel> getData2() {
        List<SkillModel> list = new ArrayList<>();
        list.add(new SkillModel("如何挑选猫粮", "3"));
        list.add(new SkillModel("猫砂盆的摆放", "4"));
        list.add(new SkillModel("给猫咪洗澡", "5"));
        list.add(new SkillModel("猫咪驱虫指南", "6"));
        return list;
    }
}
