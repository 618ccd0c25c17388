/*
 * Makes the random ad decisions: whether to show an ad of a given type, which network (CSJ or GDT)
 * serves it, and which position ID to request. Every input is a static field in Const, so values
 * assigned there at runtime take effect on the next call, and nothing is cached here. Each method
 * builds a fresh Random per call. A null type passed to getGDTORCSJ, or a null network passed to
 * getRandomPosID, throws NullPointerException from equals.
 */
package org.cocos2dx.javascript.Controler;

import android.util.Log;

import java.util.Random;

public class ADUtils {
    /**
     * nextInt(100) returns 0 to 99 and the draw passes when it is below the percent. With the
     * default of 100 this returns true every time. The other three isShow methods follow the same
     * rule with their own percent.
     */
    public static boolean isShowSplash ()
    {
        Random random = new Random();
        if (random.nextInt(100)< Const.AD_Splash_Percent) {
            return true;
        }
        return false;
    }
    /**
     * Same rule using AD_INTERTERISTAL_Percent: a percent of 0 or less never passes, and 100 or
     * more always passes.
     */
    public static boolean isShowInter ()
    {
        Random random = new Random();
        if (random.nextInt(100)< Const.AD_INTERTERISTAL_Percent) {
            return true;
        }
        return false;
    }
    /**
     * For example, a banner percent of 40 passes on draws 0 to 39, about four times in ten.
     */
    public static boolean isShowBanner ()
    {
        Random random = new Random();
        if (random.nextInt(100)< Const.AD_Banner_Percent) {
            return true;
        }
        return false;
    }
    /**
     * Uses AD_FullScreen_Percent with the same draw.
     */
    public static boolean isShowFullScreen ()
    {
        Random random = new Random();
        if (random.nextInt(100)< Const.AD_FullScreen_Percent) {
            return true;
        }
        return false;
    }


    /**
     * Picks a network for an ad type by drawing against the CSJ and GDT weight pair in Const for
     * that type. Full-screen gets CSJ without a draw. A type matching none of the keys is logged
     * and also gets CSJ.
     */
    public static String getGDTORCSJ(String type)
    {
        Random random = new Random();
        // This branch reads no weights and returns CSJ directly.
        if (type.equals(Const.AD_TYPE_FULL))
        {
            return Const.AD_NAME_CSJ;
        }
        else if(type.equals(Const.AD_TYPE_INTE))
        {
            // The draw runs from 0 to the sum minus one, and draws below the CSJ weight pick
            // CSJ. With weights 3 and 7 the draw is 0 to 9 and 0 to 6 choose CSJ. If both weights
            // sum to zero or less, nextInt throws IllegalArgumentException.
            if (random.nextInt(Const.AD_GDT_INTE_PERCENT+Const.AD_CSJ_INTE_PERCENT)<Const.AD_CSJ_INTE_PERCENT)
            {
                return Const.AD_NAME_CSJ;
            }
            else
            {
                return Const.AD_NAME_GDT;
            }
        }
        else if(type.equals(Const.AD_TYPE_SPLASH))
        {
            // Same weighted draw as the interstitial branch, using the splash pair; the defaults 7
            // and 3 give CSJ about seven times in ten.
            if (random.nextInt(Const.AD_GDT_SPLASH_PERCENT+Const.AD_CSJ_SPLASH_PERCENT)<Const.AD_CSJ_SPLASH_PERCENT)
            {
                return Const.AD_NAME_CSJ;
            }
            else {
                return Const.AD_NAME_GDT;
            }
        }
        else if(type.equals(Const.AD_TYPE_REWARD))
        {
            ADUtils.printLog("hahahahahaahah1111111 ");
            // Weighted draw on the reward video pair, after an info log.
            if (random.nextInt(Const.AD_GDT_REWARDVIDEO_PERCENT+Const.AD_CSJ_REWARDVIDEO_PERCENT)<Const.AD_CSJ_REWARDVIDEO_PERCENT)
            {
                return Const.AD_NAME_CSJ;
            }
            else {
                return Const.AD_NAME_GDT;
            }

        }
        else if(type.equals(Const.AD_TYPE_BANNER))
        {
            // Weighted draw on the banner pair, with the same zero-sum exception risk as the other
            // branches.
            if (random.nextInt(Const.AD_GDT_BANNER_PERCENT+Const.AD_CSJ_BANNER_PERCENT)<Const.AD_CSJ_BANNER_PERCENT)
            {
                return Const.AD_NAME_CSJ;
            }
            else {
                return Const.AD_NAME_GDT;
            }
        }
        // Reached only when type matches none of the five type keys.
        ADUtils.printLog("hahahahahaahah ");

        return Const.AD_NAME_CSJ;
    }

    /**
     * Returns a position ID for a network and type. It makes a uniform pick from the matching
     * Const list, uses the network's default ID when that list is empty, and returns "" when the
     * network or type matches no key. For example, a list of three IDs gives nextInt(3), so index
     * 0, 1 or 2 each about one time in three.
     */
    public static String getRandomPosID(String adname, String adType){
        Random random = new Random();
        if (adname.equals(Const.AD_NAME_CSJ)){
            if (adType.equals(Const.AD_TYPE_BANNER))
            {
                // The emptiness check comes first because nextInt(0) throws
                // IllegalArgumentException.
                if (Const.AD_CSJ_BANNER_POS_IDS.size()==0){
                    return  Const.AD_CSJ_DEFAULT_BANNER_POS_ID;
                }else {
                    int index = random.nextInt(Const.AD_CSJ_BANNER_POS_IDS.size());
                    return  Const.AD_CSJ_BANNER_POS_IDS.get(index);
                }
            }
            else if(adType.equals(Const.AD_TYPE_REWARD))
            {
                if (Const.AD_CSJ_REWARD_VIDEO_POS_IDS.size()==0){
                    return  Const.AD_CSJ_DEFAULT_REWARD_VIDEO_POS_ID;
                }else {
                    int index = random.nextInt(Const.AD_CSJ_REWARD_VIDEO_POS_IDS.size());
                    return  Const.AD_CSJ_REWARD_VIDEO_POS_IDS.get(index);
                }
            }
            else if(adType.equals(Const.AD_TYPE_INTE))
            {
                if (Const.AD_CSJ_INTERTERISTAL_POS_IDS.size()==0){
                    return  Const.AD_CSJ_DEFAULT_INTERTERISTAL_POS_ID;
                }else {
                    int index = random.nextInt(Const.AD_CSJ_INTERTERISTAL_POS_IDS.size());
                    return  Const.AD_CSJ_INTERTERISTAL_POS_IDS.get(index);
                }
            }
            else if(adType.equals(Const.AD_TYPE_FULL))
            {
                if (Const.AD_CSJ_FULLSCREEN_VIDEO_POS_IDS.size()==0){
                    return  Const.AD_CSJ_DEFAULT_FULLSCREEN_VIDEO_POS_ID;
                }else {
                    int index = random.nextInt(Const.AD_CSJ_FULLSCREEN_VIDEO_POS_IDS.size());
                    return  Const.AD_CSJ_FULLSCREEN_VIDEO_POS_IDS.get(index);
                }
            }
            else if(adType.equals(Const.AD_TYPE_SPLASH))
            {
                if (Const.AD_CSJ_SPLASH_POS_IDS.size()==0){
                    return  Const.AD_CSJ_DEFAULT_SPLASH_POS_ID;
                }else {
                    int index = random.nextInt(Const.AD_CSJ_SPLASH_POS_IDS.size());
                    return  Const.AD_CSJ_SPLASH_POS_IDS.get(index);
                }
            }
        }else if (adname.equals(Const.AD_NAME_GDT)){
            // The GDT branches mirror the CSJ ones, using the GDT lists and defaults.
            if (adType.equals(Const.AD_TYPE_BANNER))
            {
                ADUtils.printLog("获取广点通bannerid");
                if (Const.AD_GDT_BANNER_POS_IDS.size()==0){
                    return  Const.AD_GDT_DEFAULT_BANNER_POS_ID;
                }else {
                    int index = random.nextInt(Const.AD_GDT_BANNER_POS_IDS.size());
                    // Logs the drawn index before returning that entry.
                    ADUtils.printLog("插屏展示 csj%s"+index);
                    return  Const.AD_GDT_BANNER_POS_IDS.get(index);
                }
            }
            else if(adType.equals(Const.AD_TYPE_REWARD))
            {
                if (Const.AD_GDT_REWARD_VIDEO_POS_IDS.size()==0){
                    return  Const.AD_GDT_DEFAULT_REWARD_VIDEO_POS_ID;
                }else {
                    int index = random.nextInt(Const.AD_GDT_REWARD_VIDEO_POS_IDS.size());
                    return  Const.AD_GDT_REWARD_VIDEO_POS_IDS.get(index);
                }
            }
            else if(adType.equals(Const.AD_TYPE_INTE))
            {
                if (Const.AD_GDT_INTERTERISTAL_POS_IDS.size()==0){
                    return  Const.AD_GDT_DEFAULT_INTERTERISTAL_POS_ID;
                }else {
                    int index = random.nextInt(Const.AD_GDT_INTERTERISTAL_POS_IDS.size());
                    return  Const.AD_GDT_INTERTERISTAL_POS_IDS.get(index);
                }
            }
            else if(adType.equals(Const.AD_TYPE_FULL))
            {
                if (Const.AD_GDT_FULLSCREEN_VIDEO_POS_IDS.size()==0){
                    return  Const.AD_GDT_DEFAULT_FULLSCREEN_VIDEO_POS_ID;
                }else {
                    int index = random.nextInt(Const.AD_GDT_FULLSCREEN_VIDEO_POS_IDS.size());
                    return  Const.AD_GDT_FULLSCREEN_VIDEO_POS_IDS.get(index);
                }
            }
            else if(adType.equals(Const.AD_TYPE_SPLASH))
            {
                if (Const.AD_GDT_SPLASH_POS_IDS.size()==0){
                    return  Const.AD_GDT_DEFAULT_SPLASH_POS_ID;
                }else {
                    int index = random.nextInt(Const.AD_GDT_SPLASH_POS_IDS.size());
                    return  Const.AD_GDT_SPLASH_POS_IDS.get(index);
                }
            }
        }
        // Reached for an unknown network, or a known network with an unknown type; SplashActivity
        // treats this result as a signal to use its default ID.
        return "";
    }

    /**
     * Info-level log under the tag "adcontrol", shared by the methods above.
     */
    public static void printLog(String msg){
        Log.i("adcontrol",msg);
    }
}
