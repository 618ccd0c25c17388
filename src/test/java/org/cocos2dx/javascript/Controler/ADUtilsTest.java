/*
 * Checks ADUtils's random choices by drawing each one DRAWS times at boundary settings where only
 * one answer is allowed. Every public field of Const is saved by reflection before each test and
 * written back after it, so the percent, weight and ID changes made here never reach another test.
 */
package org.cocos2dx.javascript.Controler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ADUtilsTest {

    /**
     * Enough draws that a method ignoring a boundary setting would almost surely err at least
     * once.
     */
    private static final int DRAWS = 200;
    /**
     * The types whose weight pairs setWeights sets; AD_TYPE_FULL has its pair set separately and
     * is tested on its own.
     */
    private static final String[] WEIGHED_TYPES = {
            Const.AD_TYPE_INTE, Const.AD_TYPE_SPLASH, Const.AD_TYPE_REWARD, Const.AD_TYPE_BANNER};

    private final Map<Field, Object> saved = new HashMap<>();

    @Before
    public void saveConst() throws IllegalAccessException {
        // getFields returns only public fields, and get(null) works only on static ones, so every
        // public field of Const must be static.
        for (Field field : Const.class.getFields()) {
            saved.put(field, field.get(null));
        }
    }

    @After
    public void restoreConst() throws IllegalAccessException {
        for (Map.Entry<Field, Object> entry : saved.entrySet()) {
            // Field.set fails on a final field, so this write-back needs every public field of
            // Const to be non-final.
            entry.getKey().set(null, entry.getValue());
        }
    }

    private static void setPercents(int percent) {
        Const.AD_Splash_Percent = percent;
        Const.AD_INTERTERISTAL_Percent = percent;
        Const.AD_Banner_Percent = percent;
        Const.AD_FullScreen_Percent = percent;
    }

    private static void setWeights(int csj, int gdt) {
        Const.AD_CSJ_INTE_PERCENT = csj;
        Const.AD_GDT_INTE_PERCENT = gdt;
        Const.AD_CSJ_SPLASH_PERCENT = csj;
        Const.AD_GDT_SPLASH_PERCENT = gdt;
        Const.AD_CSJ_REWARDVIDEO_PERCENT = csj;
        Const.AD_GDT_REWARDVIDEO_PERCENT = gdt;
        Const.AD_CSJ_BANNER_PERCENT = csj;
        Const.AD_GDT_BANNER_PERCENT = gdt;
    }

    @Test
    public void isShowDrawAlwaysPassesAt100AndNeverAtMinusOne() {
        // At 100 all four methods must pass in all 200 draws; at -1 none may pass even once.
        setPercents(100);
        for (int i = 0; i < DRAWS; i++) {
            assertTrue(ADUtils.isShowSplash() && ADUtils.isShowInter()
                    && ADUtils.isShowBanner() && ADUtils.isShowFullScreen());
        }
        setPercents(-1);
        for (int i = 0; i < DRAWS; i++) {
            assertFalse(ADUtils.isShowSplash() || ADUtils.isShowInter()
                    || ADUtils.isShowBanner() || ADUtils.isShowFullScreen());
        }
    }

    @Test
    public void getGDTORCSJGivesCsjForFullAndUnknownTypes() {
        setWeights(-1, 11);
        Const.AD_CSJ_FULLSCREEN_PERCENT = -1;
        Const.AD_GDT_FULLSCREEN_PERCENT = 11;
        for (int i = 0; i < DRAWS; i++) {
            // Even with CSJ at -1 and GDT at 11, FULL and the unlisted "VIDEO" must give CSJ on
            // every draw.
            assertEquals(Const.AD_NAME_CSJ, ADUtils.getGDTORCSJ(Const.AD_TYPE_FULL));
            assertEquals(Const.AD_NAME_CSJ, ADUtils.getGDTORCSJ("VIDEO"));
        }
    }

    @Test
    public void getGDTORCSJFollowsEachTypesWeightPair() {
        setWeights(10, 0);
        for (int i = 0; i < DRAWS; i++) {
            for (String type : WEIGHED_TYPES) {
                assertEquals(type, Const.AD_NAME_CSJ, ADUtils.getGDTORCSJ(type));
            }
        }
        // A CSJ weight of 0 leaves every draw to GDT.
        setWeights(0, 10);
        for (int i = 0; i < DRAWS; i++) {
            for (String type : WEIGHED_TYPES) {
                assertEquals(type, Const.AD_NAME_GDT, ADUtils.getGDTORCSJ(type));
            }
        }
        // With both weights 0 every weighed type must throw IllegalArgumentException instead of
        // picking a network.
        setWeights(0, 0);
        for (String type : WEIGHED_TYPES) {
            assertThrows(type, IllegalArgumentException.class, () -> ADUtils.getGDTORCSJ(type));
        }
    }

    @Test
    public void getRandomPosIDGivesTheDefaultForAnEmptyList() {
        // The defaults come back here with no list set, which relies on Const's own CSJ position
        // lists being empty.
        assertEquals(Const.AD_CSJ_DEFAULT_BANNER_POS_ID, ADUtils.getRandomPosID(Const.AD_NAME_CSJ, Const.AD_TYPE_BANNER));
        assertEquals(Const.AD_CSJ_DEFAULT_REWARD_VIDEO_POS_ID, ADUtils.getRandomPosID(Const.AD_NAME_CSJ, Const.AD_TYPE_REWARD));
        assertEquals(Const.AD_CSJ_DEFAULT_INTERTERISTAL_POS_ID, ADUtils.getRandomPosID(Const.AD_NAME_CSJ, Const.AD_TYPE_INTE));
        assertEquals(Const.AD_CSJ_DEFAULT_FULLSCREEN_VIDEO_POS_ID, ADUtils.getRandomPosID(Const.AD_NAME_CSJ, Const.AD_TYPE_FULL));
        assertEquals(Const.AD_CSJ_DEFAULT_SPLASH_POS_ID, ADUtils.getRandomPosID(Const.AD_NAME_CSJ, Const.AD_TYPE_SPLASH));
        // A distinct GDT default keeps the check from passing on an empty default that would equal
        // the unknown-case result.
        Const.AD_GDT_DEFAULT_BANNER_POS_ID = "gdt-banner";
        assertEquals("gdt-banner", ADUtils.getRandomPosID(Const.AD_NAME_GDT, Const.AD_TYPE_BANNER));
    }

    @Test
    public void getRandomPosIDPicksEveryListedIdOfTheNetworkAndType() {
        // Two IDs per network and type, so seeing all four proves each network reads its own
        // type's list and reaches every entry.
        Const.AD_CSJ_REWARD_VIDEO_POS_IDS = List.of("csj-1", "csj-2");
        Const.AD_GDT_INTERTERISTAL_POS_IDS = List.of("gdt-1", "gdt-2");
        Set<String> seen = new HashSet<>();
        for (int i = 0; i < DRAWS; i++) {
            seen.add(ADUtils.getRandomPosID(Const.AD_NAME_CSJ, Const.AD_TYPE_REWARD));
            seen.add(ADUtils.getRandomPosID(Const.AD_NAME_GDT, Const.AD_TYPE_INTE));
        }
        assertEquals(Set.of("csj-1", "csj-2", "gdt-1", "gdt-2"), seen);
    }

    @Test
    public void getRandomPosIDGivesEmptyForAnUnknownNetworkOrType() {
        assertEquals("", ADUtils.getRandomPosID("ADMOB", Const.AD_TYPE_BANNER));
        // An unknown network and AD_TYPE_APPID both give an empty string rather than a default.
        assertEquals("", ADUtils.getRandomPosID(Const.AD_NAME_CSJ, Const.AD_TYPE_APPID));
    }
}
