/*
 * Carries the body of a medal level-change push: the user, the event time, whether the level went
 * up or down, the current experience value and the medals involved. The fields are public, so an
 * instance is filled either field by field after the empty constructor or in one call to the full
 * constructor. The nested Medal type holds one medal's display data.
 */
package com.dorvito.com.tencent.av.data;

import java.util.List;

/* 勋章升级PUSH数据body部分 */
public class MedalLevelPushBody {
    static String TAG = "MedalLevelBody";

    //升级
    public static final int TYPE_LEVEL_UP = 1;

    //降级
    public static final int TYPE_LEVEL_DOWN = 2;

    //升降级人员
    public long userId;

    //等级时间
    public long timestamp;

    //升级类型1升级2降级
    public int levelType;

    //当前经验值
    public int levelValue;

    //升级勋章列表
    public List<Medal> medals;

    public MedalLevelPushBody() {

    }

    /**
     * The medals list is stored by reference, so later changes to the caller's list show through
     * this object.
     */
    public MedalLevelPushBody(long userId, long eventTime, int type, int value, List<Medal> medals) {
        this.userId = userId;
        this.timestamp = eventTime;
        this.levelType = type;
        this.levelValue = value;
        this.medals = medals;
    }

    public static class Medal {
        //勋章状态,有效
        public static final int STATUS_ACTIVE = 1;
        //状态,无效
        public static final int STATUS_INACTIVE = 2;

        //勋章id,升级后勋章id
        public int medalId;

        //勋章等级
        public int level;

        //	勋章类型
        public int type;

        //	勋章名字
        public String name;

        //勋章图标
        public String iconUrl;

        //勋章具体描述
        public String description;

        public Medal(int medalId, int level, int type, String name, String iconUrl, String description) {
            this.medalId = medalId;
            this.level = level;
            this.type = type;
            this.name = name;
            this.iconUrl = iconUrl;
            this.description = description;
        }
    }
}
