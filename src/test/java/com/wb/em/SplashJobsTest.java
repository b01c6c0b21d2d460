/*
 * Drives SplashActivity under Robolectric through its first-launch consent dialog and checks what
 * each choice leaves behind. Declining finishes the splash with nothing stored and no next screen.
 * Each of the two links in the dialog text starts AgreeWebActivity with a matching agreeType.
 * Accepting stores consent and moves on to LoginHomeActivity, or to MainActivity when MMKV already
 * holds a token under "tokenKey". A last test starts with consent already stored, destroys the
 * splash early, advances the main looper one second and expects no toast.
 */
package com.wb.em;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.wb.em.module.ui.MainActivity;
import com.wb.em.module.ui.SplashActivity;
import com.wb.em.module.ui.login.LoginHomeActivity;
import com.wb.em.module.ui.web.AgreeWebActivity;
import com.wb.em.util.MMKVUtil;
import com.wb.em.util.SPManager;
import com.wb.em.widget.dialog.AgreementPolicyDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** J1: the start with its privacy dialog. */
public class SplashJobsTest extends AppTestBase {

    /**
     * The one-slot array carries the activity back to the caller alongside the returned dialog;
     * the cast fails the test with a ClassCastException if setup left some other dialog as the
     * latest one.
     */
    private AgreementPolicyDialog launchFirstTime(SplashActivity[] holder) {
        holder[0] = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AgreementPolicyDialog dialog = (AgreementPolicyDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void firstLaunchShowsPrivacyDialogAndDeclineStoresNothing() {
        SplashActivity[] splash = new SplashActivity[1];
        launchFirstTime(splash).getNegativeTV().performClick();

        assertTrue(splash[0].isFinishing());
        assertFalse(SPManager.getInstance().getIsAgreePrivacy());
        assertNull(nextScreen(splash[0]));
    }

    @Test
    public void privacyDialogLinksOpenOnlyTheAgreementPages() {
        SplashActivity[] splash = new SplashActivity[1];
        TextView content = launchFirstTime(splash).findViewById(R.id.dialogContentTV);
        // Spans come back in text order, so links[0] is paired with "user_xie_yi" and links[1]
        // with "y_s_xie_yi"; fewer than two spans would throw ArrayIndexOutOfBoundsException.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        String[] types = {"user_xie_yi", "y_s_xie_yi"};
        for (int i = 0; i < types.length; i++) {
            links[i].onClick(content);
            Intent page = nextStarted(splash[0]);
            assertEquals(AgreeWebActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(types[i], page.getBundleExtra("paramBundle").getString("agreeType"));
        }
        // A null here shows that the two clicks started no pages beyond the two already checked.
        assertNull(nextStarted(splash[0]));
    }

    @Test
    public void acceptStoresConsentAndOpensLoginWithoutToken() {
        SplashActivity[] splash = new SplashActivity[1];
        AgreementPolicyDialog dialog = launchFirstTime(splash);
        dialog.getPositiveTV().performClick();
        // The splash does not finish during the click itself, so the test waits for that before
        // reading the screen it opened.
        waitUntil(() -> splash[0].isFinishing());

        assertFalse(dialog.isShowing());
        assertTrue(SPManager.getInstance().getIsAgreePrivacy());
        Intent next = nextScreen(splash[0]);
        assertEquals(LoginHomeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void acceptWithStoredTokenOpensMain() {
        // The token must be stored before launch so that the accept path finds it.
        MMKVUtil.getInstance().encode("tokenKey", "stored-token");
        SplashActivity[] splash = new SplashActivity[1];
        launchFirstTime(splash).getPositiveTV().performClick();
        waitUntil(() -> splash[0].isFinishing());

        assertEquals(MainActivity.class.getName(), nextScreen(splash[0]).getComponent().getClassName());
    }

    @Test
    public void leavingTheSplashBeforeItsAdLoadsNothingAfterwards() {
        // Consent is stored up front, so this start follows the path of a user who has already
        // agreed.
        SPManager.getInstance().putAgreePrivacy(true);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        splash.get().onBackPressed();
        splash.pause().stop().destroy();
        // The ad was due a second after the start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // Any work still queued from the destroyed splash ran during the idle above; none of it
        // may show a toast.
        assertNull(ShadowToast.getLatestToast());
    }
}
