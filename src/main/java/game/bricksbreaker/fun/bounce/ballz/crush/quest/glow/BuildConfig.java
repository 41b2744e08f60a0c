package game.bricksbreaker.fun.bounce.ballz.crush.quest.glow;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "game.bricksbreaker.fun.bounce.ballz.crush.quest.glow";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 119;
  public static final String VERSION_NAME = "11.9";
}
