package cn.com.landeza.ujia.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.com.landeza.ujia.ShopTestBase;
import cn.com.landeza.ujia.activity.GuideActivity;
import cn.com.landeza.ujia.activity.SplashActivity;
import cn.com.landeza.ujia.util.SPUtil;
import cn.com.landeza.ujia.util.Utils;

import java.io.File;

import org.junit.Test;

/** J69 start-up init, J01 splash routing. */
public class StartupTest extends ShopTestBase {

    @Test
    public void appStartCopiesZoneFilesAndFirstRunOpensGuide() {
        assertTrue(new File(Utils.getDBDir(app), "zone-3.json").length() > 0);
        launch(SplashActivity.class);
        assertEquals(GuideActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(SPUtil.getBoolean(app, "FIRST"));
    }
}
