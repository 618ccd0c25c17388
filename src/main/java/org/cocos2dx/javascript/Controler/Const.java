/*
 * Holds the shared ad settings as mutable public statics: network and type keys, default and
 * listed position IDs, app IDs, show percentages and network weights. ADUtils reads them on every
 * call and SplashActivity reads the default splash ID, so any code that assigns these fields
 * changes later choices. The ID lists start empty, which makes getRandomPosID return the defaults
 * until something fills them.
 */
package org.cocos2dx.javascript.Controler;

import java.util.ArrayList;
import java.util.List;

public class Const {

    /**
     * Keys matched with equals in ADUtils, so callers must pass these exact strings, case
     * included.
     */
    public static String AD_NAME_CSJ = "CSJ";
    public static String AD_NAME_GDT = "GDT";
    public static String AD_TYPE_BANNER = "BANNER";
    public static String AD_TYPE_REWARD = "REWARD";
    public static String AD_TYPE_FULL = "FULL";
    public static String AD_TYPE_INTE = "INTE";
    public static String AD_TYPE_APPID = "APPID";
    public static String AD_TYPE_SPLASH = "SPLASH";

    //穿山甲
    public static String AD_CSJ_DEFAULT_APPID = "YOUR_CSJ_DEFAULT_APP_ID";
    /**
     * Returned by getRandomPosID while the CSJ interstitial list is empty.
     */
    public static String AD_CSJ_DEFAULT_INTERTERISTAL_POS_ID = "YOUR_CSJ_INTERSTITIAL_POS_ID";
    public static String AD_CSJ_DEFAULT_FULLSCREEN_VIDEO_POS_ID = "YOUR_CSJ_FULLSCREEN_VIDEO_POS_ID";
    public static String AD_CSJ_DEFAULT_REWARD_VIDEO_POS_ID = "YOUR_CSJ_REWARD_VIDEO_POS_ID";
    public static String AD_CSJ_DEFAULT_BANNER_POS_ID = "YOUR_CSJ_BANNER_POS_ID";

    /**
     * Used both by getRandomPosID's fallback and by SplashActivity when its lookup returns "".
     */
    public static String AD_CSJ_DEFAULT_SPLASH_POS_ID = "YOUR_CSJ_SPLASH_POS_ID";

    //广点通
    public static String AD_GDT_DEFAULT_APPID = "";
    public static String AD_GDT_DEFAULT_INTERTERISTAL_POS_ID = "";
    public static String AD_GDT_DEFAULT_FULLSCREEN_VIDEO_POS_ID = "";
    public static String AD_GDT_DEFAULT_REWARD_VIDEO_POS_ID = "";
    public static String AD_GDT_DEFAULT_BANNER_POS_ID = "";
    public static String AD_GDT_DEFAULT_SPLASH_POS_ID = "";




    public static String	AD_Url="https://ads.example:8443/ad/getOne?gid=";
    public static String	AD_Gameid="183";
    public static String	AD_Versionid="11.0.0";

    //穿山甲
    public static String	AD_CSJ_APPID="YOUR_CSJ_APP_ID";
    //穿山甲
    public static List<String> AD_CSJ_APPIDS = new ArrayList<String>();
    //穿山甲
    public static List<String> AD_CSJ_REWARD_VIDEO_POS_IDS = new ArrayList<String>();
    //穿山甲
    public static List<String> AD_CSJ_FULLSCREEN_VIDEO_POS_IDS = new ArrayList<String>();
    //穿山甲
    public static List<String> AD_CSJ_BANNER_POS_IDS = new ArrayList<String>();
    //穿山甲
    public static List<String> AD_CSJ_INTERTERISTAL_POS_IDS = new ArrayList<String>();

    //穿山甲
    public static List<String> AD_CSJ_SPLASH_POS_IDS = new ArrayList<String>();


    //广点通
    public static String	AD_GDT_APPID="YOUR_GDT_APP_ID";
    //广点通
    public static List<String> AD_GDT_REWARD_VIDEO_POS_IDS = new ArrayList<String>();
    //广点通
    public static List<String> AD_GDT_FULLSCREEN_VIDEO_POS_IDS = new ArrayList<String>();
    //广点通
    public static List<String> AD_GDT_BANNER_POS_IDS = new ArrayList<String>();
    //广点通
    public static List<String> AD_GDT_INTERTERISTAL_POS_IDS = new ArrayList<String>();

    //广点通
    public static List<String> AD_GDT_SPLASH_POS_IDS = new ArrayList<String>();



    /**
     * Chance out of 100 for the isShow methods: 100 always shows and 0 never does.
     */
    public static int AD_Splash_Percent = 100;
    public static int AD_FullScreen_Percent = 100;
    public static int AD_Banner_Percent = 100;
    public static int AD_INTERTERISTAL_Percent = 100;
    /**
     * Weight pairs rather than percents: getGDTORCSJ draws below their sum, so 7 and 3 give CSJ
     * seven draws in ten. A pair whose sum is zero or less makes nextInt throw.
     */
    public static int AD_CSJ_SPLASH_PERCENT = 7;
    public static int AD_GDT_SPLASH_PERCENT = 3;
    public static int AD_CSJ_BANNER_PERCENT = 7;
    public static int AD_GDT_BANNER_PERCENT = 3;
    public static int AD_CSJ_REWARDVIDEO_PERCENT = 7;
    public static int AD_GDT_REWARDVIDEO_PERCENT = 3;
    /**
     * getGDTORCSJ returns CSJ for full-screen without reading this pair.
     */
    public static int AD_CSJ_FULLSCREEN_PERCENT = 7;
    public static int AD_GDT_FULLSCREEN_PERCENT = 3;
    public static int AD_CSJ_INTE_PERCENT = 7;
    public static int AD_GDT_INTE_PERCENT = 3;
}
