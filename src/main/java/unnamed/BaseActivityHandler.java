package unnamed;

import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base handler bound to an activity, holding a {@link Handler} and an {@link ActivityHelper}.
 */
public abstract class BaseActivityHandler extends ActivityHandlerBase {

	/**
	 * The activity that will be the basis of this handler
	 */
	public final AppCompatActivity activity;
	/**
	 * Second reference to the same activity
	 */
	public final AppCompatActivity activityAlias;
	/**
	 * The handler created for this activity
	 */
	public final Handler handler;
	/**
	 * The helper for the activity
	 */
	public final ActivityHelper helper;

	/**
	 * Constructor that accepts an activity as input
	 * @param activity Activity to start handler with
	 */
	public BaseActivityHandler(final AppCompatActivity activity) {
		super();
		this.activity = activity;
		// Both fields always hold the same activity instance.
		this.activityAlias = activity;
		// The no-argument Handler binds to the looper of the constructing thread, so construct
		// this on a thread that has one.
		this.handler = new Handler();
		this.helper = new ActivityHelper();
	}

}
