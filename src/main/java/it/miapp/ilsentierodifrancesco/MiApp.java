package it.miapp.ilsentierodifrancesco;

import android.app.Application;

import org.acra.ACRA;
import org.acra.ReportingInteractionMode;
import org.acra.annotation.ReportsCrashes;

/**
 * In DIALOG mode, the user confirms in a dialog before the report is sent by e-mail, so the empty
 * formKey plays no part.
 */
@ReportsCrashes(
		formKey = "", //will not be used
		mailTo = "crash.reports@mail.example",
		mode = ReportingInteractionMode.DIALOG,
		resToastText = R.string.crash_toast_text, //optional, displayed as soon as the crash occurs, before collecting data which can take a few seconds
		resDialogText = R.string.crash_dialog_text, //text displayed in the crash dialog
		resDialogCommentPrompt = R.string.crash_dialog_comment_prompt, //prompts user to enter information
		//optional. when defined, adds a user text field input with this text resource as a label 
		resNotifTitle = R.string.crash_notif_title, //optional. displayed on Notification
		resNotifText = R.string.crash_notif_text, //optional. displayed on Notification
		resNotifTickerText = R.string.crash_notif_ticker_text //optional. displayed on Notification status bar            
		)
public class MiApp extends Application  {
    
	@Override
    public void onCreate() {
        // The following line triggers the initialization of ACRA
        ACRA.init(this);
        // ACRA.init runs before super.onCreate, so crash reporting is active before the rest of
        // the application starts.
        super.onCreate();
    }
}
