package torsatia.bjkyzh.combo;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "torsatia.bjkyzh.combo";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 317;
  public static final String VERSION_NAME = "2.1-build20210317";
  public static final String commitId = "20f718c313e9";
  public static final String buildId = "32af9840";
}
