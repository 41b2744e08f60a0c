/*
 * Static helpers that a Unity game calls from its Android side to read device facts and to drive
 * the launcher badge, notifications and vibration. Query helpers either return a value or push it
 * back into the game through UnityPlayer.UnitySendMessage to the object named main. SetBadger
 * picks between clearing and setting: a zero count removes the ShortcutBadger count and falls back
 * to cancelling notifications, while any other count sets it and posts a notification that carries
 * it through setNotificationBadge. SetVibrator chooses between a one-shot effect and a timed
 * alarm-usage vibration by API level. No state is kept apart from the log tag.
 */
package gk.common;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;
import android.widget.RemoteViews;

import com.unity3d.player.UnityPlayer;

import gk.commonutils.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Locale;

import me.leolin.shortcutbadger.ShortcutBadger;

public class Utils
{
	/**
	 * Log tag used by every log call in this class; it is public and not final, so other code can
	 * change it.
	 */
	public static String TAG = "GLZ_GAME";
	/**
	 * Returns true only when pkgname is non-null, non-empty and the package manager finds a
	 * package with that name; an unknown name prints the stack trace and yields false.
	 */
	public static boolean CheckAppInstalled(Context context, String pkgname)
	{
		boolean is_installed = false;
		if (pkgname != null && !pkgname.isEmpty()) {
			PackageInfo packageInfo = null;
			try {
				packageInfo = context.getPackageManager()
						.getPackageInfo(pkgname, 0);
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
				packageInfo = null;
			}
			if (packageInfo != null) {
				is_installed = true;
			}
		}
		return is_installed;
	}

	/**
	 * Clears the badge by cancelling every notification this app has posted, which includes the
	 * one setNotificationBadge posts with id 1.
	 */
	static void ClearNotificatioinBadge(Activity unityActivity)
	{
		((NotificationManager)unityActivity.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
	}
	/*安卓版本号*/
	public static void GetAndroidVersion()
	{
		// Sends the SDK level as a string, for example "33" on API 33, to the method
		// ResultOsVersion on the Unity object main.
		UnityPlayer.UnitySendMessage("main", "ResultOsVersion", String.valueOf(Build.VERSION.SDK_INT));
	}

	public static String GetCountryCode(Activity unityActivity)
	{
		// Reads the primary locale of the current configuration; the country is a region code such
		// as "US", or empty when the locale has no region, and it is logged at error level.
		Locale locale = unityActivity.getResources().getConfiguration().locale;
		String country = locale.getCountry();
		Log.e(TAG,country);
		return country;
	}
	public static long GetFreeDiskSpace()
	{
		// Takes the free bytes on the data partition and integer-divides by 1048576, so 1.5 GB
		// free gives 1536 and anything under 1 MB gives 0.
		try {
			StatFs sf = new StatFs(Environment.getDataDirectory().getPath());
			return sf.getAvailableBytes() / (1024 * 1024); //to MB
		}
		catch (Throwable e) {
			// Any failure, including an Error, reports 1024 MB instead of propagating.
			return 1024;
		}
	}

	public static void GetUnityPkgName(Activity unityActivity)
	{
		// Pushes the package name to LoadPkgName on main; if the lookup failed, the value sent is
		// null.
		UnityPlayer.UnitySendMessage("main", "LoadPkgName", getPackageName(unityActivity));
	}

	public static void SetBadger(Activity unityActivity, int count , String msg , String text)
	{
		// Zero means clear: removeCount returns false when it cannot remove the count, and only
		// then are all notifications cancelled instead.
		if (count == 0)
		{
			if (!ShortcutBadger.removeCount(unityActivity)) {
				ClearNotificatioinBadge(unityActivity);
			}
		}
		else
		{
			// Sets the launcher count and also posts a notification titled msg with text as its
			// body and the count as its number, so launchers that badge from notifications show it
			// too.
			ShortcutBadger.applyCount(unityActivity, count);
			setNotificationBadge(count , msg , text , unityActivity);
		}
	}

	public static void SetVibrator(Activity unityActivity,long milliseconds, int amplitude)
	{
		Vibrator v = (Vibrator) unityActivity.getSystemService(Context.VIBRATOR_SERVICE);
		// Devices without a vibrator return here with no effect.
		if (!v.hasVibrator())
			return;

		// API 26 and above get a one-shot with amplitude; API 21 to 25 get a plain timed vibration
		// with the amplitude ignored; below API 21 nothing happens.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			SetVibrator1(v, milliseconds, amplitude);
		}
		else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			SetVibrator2(v, milliseconds, amplitude);
		}
	}

	static void SetVibrator1(Vibrator v, long milliseconds, int amplitude)
	{
		try {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				// createOneShot throws IllegalArgumentException for a non-positive duration or for
				// an amplitude outside 1 to 255 other than DEFAULT_AMPLITUDE; the catch below only
				// logs it.
				VibrationEffect effect = VibrationEffect.createOneShot(milliseconds, amplitude);
				v.vibrate(effect);
			}
		}
		catch (Exception e){
			Log.e(TAG, "error:" + e.toString());
		}
	}

	static void SetVibrator2( Vibrator v , long milliseconds, int amplitude)
	{
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			try{
				// Uses the duration only, tagged with alarm usage attributes.
				v.vibrate(milliseconds, new AudioAttributes.Builder()
						.setUsage(AudioAttributes.USAGE_ALARM).build());
			}
			catch (Exception e){
				Log.e(TAG, "error:" + e.toString());
			}
		}
	}

	/**
	 * Reads the package name back through PackageInfo and returns null if the lookup throws; it
	 * synchronizes on the Utils class.
	 */
	synchronized public static String getPackageName(Context context) {
		try {
			PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(),0);
			return pi.packageName;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@TargetApi(Build.VERSION_CODES.O)
	@SuppressLint("UnspecifiedImmutableFlag")
	static boolean setNotificationBadge(int badgeCount, String title, String desc, Activity activity)
	{
		// Returns false only when no notification manager is available; otherwise it posts
		// notification id 1 and returns true, replacing any earlier notification with that id.
		NotificationManager mNotificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
		if (mNotificationManager == null)
			return false;

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
			// On API 33 and above it asks for POST_NOTIFICATIONS with request code 1 when that
			// permission is not granted; the request is asynchronous, so the notification below is
			// still built and posted in this same call.
			if (activity.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED){
				activity.requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS},1);
			}
		}

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				NotificationChannel channel = new NotificationChannel("badge", "badge", NotificationManager.IMPORTANCE_DEFAULT);
			channel.setShowBadge(true);
			mNotificationManager.createNotificationChannel(channel);
		}

		Intent notificationIntent = new Intent(activity, activity.getClass());
		PendingIntent pendingIntent = null;

		// API 31 and above require an explicit mutability flag, so FLAG_IMMUTABLE is used there
		// and older levels pass 0; tapping the notification reopens the caller's activity class.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
			pendingIntent = PendingIntent.getActivity(activity, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
		else
			pendingIntent = PendingIntent.getActivity(activity, 0, notificationIntent, 0);

		Notification.Builder mBuilder = new Notification.Builder(activity)
				.setContentTitle(title)
				.setContentText(desc)
				.setOngoing(false)
				.setAutoCancel(true)
				.setContentIntent(pendingIntent)
				.setNumber(badgeCount)
				.setSmallIcon(R.drawable.ic_launcher_gk)
				.setPriority(Notification.PRIORITY_MAX)
				.setOnlyAlertOnce(true);


		// From API 31 the standard layout with a large icon and an accent color is used; older
		// levels get the cur_noti RemoteViews layout, where the noti_bg bitmap is set last and so
		// is what the image view shows.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
			mBuilder.setBadgeIconType(R.drawable.ic_launcher_gk);
			mBuilder.setLargeIcon( BitmapFactory.decodeResource(activity.getResources(), R.mipmap.app_icon));
			mBuilder.setColor(0xff1a73e8);
		}
		else {
			RemoteViews informView = new RemoteViews(activity.getPackageName() , R.layout.cur_noti);
			informView.setImageViewResource(R.id.image , R.drawable.ic_launcher_gk);
			informView.setImageViewBitmap(R.id.image , BitmapFactory.decodeResource(activity.getResources() , R.drawable.noti_bg));
			mBuilder.setCustomContentView(informView);
		}


		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			// The channel id is the package name; on API 26 and above a notification needs a
			// channel, so the channel is created before setChannelId.
			String channelId = getPackageName(activity);
			setupNotificationChannel(mNotificationManager, channelId);
			mBuilder.setBadgeIconType(Notification.BADGE_ICON_SMALL);
			mBuilder.setChannelId(channelId);
		}

		Notification notification = mBuilder.build();
		// Below API 31, reflection looks for a field named extraNotification and calls its
		// setMessageCount with the count; where that field or method is absent, the exception is
		// only printed and posting continues.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
			try {
				Field field = notification.getClass().getDeclaredField("extraNotification");
				Object extraNotification = field.get(notification);
				Method method = extraNotification.getClass().getDeclaredMethod("setMessageCount", int.class);
				method.invoke(extraNotification, badgeCount);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		mNotificationManager.notify(1, notification);
		return true;
	}

	@TargetApi(Build.VERSION_CODES.O)
	static void setupNotificationChannel(NotificationManager notificationManager, String channelId) {
		// Channel for badge notifications with no sound and default importance; creating it again
		// with the same id updates the existing channel and adds no second one.
		NotificationChannel channel = new NotificationChannel(channelId, "ShortcutBadger Sample", NotificationManager.IMPORTANCE_DEFAULT);
		channel.setSound(null, null);
		channel.setImportance(NotificationManager.IMPORTANCE_DEFAULT);
		notificationManager.createNotificationChannel(channel);
	}
}
