package com.github.talrenex.githubcontributionsview;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public final class R {
  public static transient volatile IncrementalChange $change;
  public static final class attr {
    public static transient volatile IncrementalChange $change;
    public static final int username = 0x7f01009f;
    public static final int baseColor = 0x7f0100a0;
    public static final int baseEmptyColor = 0x7f0100a1;
    public static final int backgroundBaseColor = 0x7f0100a2;
    public static final int textColor = 0x7f0100a3;
    public static final int displayMonth = 0x7f0100a4;
    public static final int lastWeeks = 0x7f0100a5;
    public attr() {
      initInstant();
    }

    attr(Object[] initArgs, InstantReloadException reloadException) {
      initFromArgs(initArgs, reloadException);
    }

    // Dispatches superclass calls for Instant Run patches, keyed by the method signature's hash.
    public static Object access$super(attr instance, String methodName, Object... args) {
      try {
        Object result;
        switch (methodName.hashCode()) {
          case -2128160755:
            result = instance.superToString();
            break;
          case -1600833221:
            instance.superWait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
            result = null;
            break;
          case -1554832987:
            instance.superFinalize();
            result = null;
            break;
          case -1166127280:
            instance.superNotify();
            result = null;
            break;
          case -1021472056:
            instance.superWait(((Number) args[0]).longValue());
            result = null;
            break;
          case -712101345:
            instance.superNotifyAll();
            result = null;
            break;
          case 201261558:
            result = instance.superGetClass();
            break;
          case 244142972:
            instance.superWait();
            result = null;
            break;
          case 1403628309: {
            int hashCode = instance.superHashCode();
            result = Integer.valueOf(hashCode);
            break;
          }
          case 1814730534: {
            boolean equals = instance.superEquals(args[0]);
            result = Boolean.valueOf(equals);
            break;
          }
          case 2025021518:
            result = instance.superClone();
            break;
          default:
            throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", methodName, Integer.valueOf(methodName.hashCode()), "com/github/talrenex/githubcontributionsview/R$attr"));
        }
        return result;
      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
    }

    private void initInstant() {
      IncrementalChange change = $change;
      if (change != null) {
        Object[] args = new Object[1];
        args[0] = args;
        initFromArgs((Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", args), null);
      }
      if (change != null) {
        change._access$dispatch("init$body.(Lcom/github/talrenex/githubcontributionsview/R$attr;)V", new Object[]{this});
      }
    }

    private void initFromArgs(Object[] initArgs, InstantReloadException reloadException) {
      String methodName = (String) initArgs[0];
      switch (methodName.hashCode()) {
        case -1178707974: initInstant(); break;
        case -1968665286: break;
        default:
          throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", methodName, Integer.valueOf(methodName.hashCode()), "com/github/talrenex/githubcontributionsview/R$attr"));
      }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }

    private String superToString() {
      return super.toString();
    }

    private void superWait(long timeout, int nanos) throws InterruptedException {
      super.wait(timeout, nanos);
    }

    private void superFinalize() throws Throwable {
      super.finalize();
    }

    private void superNotify() {
      super.notify();
    }

    private void superWait(long timeout) throws InterruptedException {
      super.wait(timeout);
    }

    private void superNotifyAll() {
      super.notifyAll();
    }

    private Class superGetClass() {
      return super.getClass();
    }

    private void superWait() throws InterruptedException {
      super.wait();
    }

    private int superHashCode() {
      return super.hashCode();
    }

    private boolean superEquals(Object other) {
      return super.equals(other);
    }

    private Object superClone() throws CloneNotSupportedException {
      return super.clone();
    }

  }

  public static final class styleable {
    public static transient volatile IncrementalChange $change;
    public static final int[] GitHubContributionsView = {0x7f01009f, 0x7f0100a0, 0x7f0100a1, 0x7f0100a2, 0x7f0100a3, 0x7f0100a4, 0x7f0100a5};
    public static final int GitHubContributionsView_username = 0;
    public static final int GitHubContributionsView_baseColor = 1;
    public static final int GitHubContributionsView_baseEmptyColor = 2;
    public static final int GitHubContributionsView_backgroundBaseColor = 3;
    public static final int GitHubContributionsView_textColor = 4;
    public static final int GitHubContributionsView_displayMonth = 5;
    public static final int GitHubContributionsView_lastWeeks = 6;
    public styleable() {
      initInstant();
    }

    styleable(Object[] initArgs, InstantReloadException reloadException) {
      initFromArgs(initArgs, reloadException);
    }

    // Dispatches superclass calls for Instant Run patches, keyed by the method signature's hash.
    public static Object access$super(styleable instance, String methodName, Object... args) {
      try {
        Object result;
        switch (methodName.hashCode()) {
          case -2128160755:
            result = instance.superToString();
            break;
          case -1600833221:
            instance.superWait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
            result = null;
            break;
          case -1554832987:
            instance.superFinalize();
            result = null;
            break;
          case -1166127280:
            instance.superNotify();
            result = null;
            break;
          case -1021472056:
            instance.superWait(((Number) args[0]).longValue());
            result = null;
            break;
          case -712101345:
            instance.superNotifyAll();
            result = null;
            break;
          case 201261558:
            result = instance.superGetClass();
            break;
          case 244142972:
            instance.superWait();
            result = null;
            break;
          case 1403628309: {
            int hashCode = instance.superHashCode();
            result = Integer.valueOf(hashCode);
            break;
          }
          case 1814730534: {
            boolean equals = instance.superEquals(args[0]);
            result = Boolean.valueOf(equals);
            break;
          }
          case 2025021518:
            result = instance.superClone();
            break;
          default:
            throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", methodName, Integer.valueOf(methodName.hashCode()), "com/github/talrenex/githubcontributionsview/R$styleable"));
        }
        return result;
      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
    }

    private void initInstant() {
      IncrementalChange change = $change;
      if (change != null) {
        Object[] args = new Object[1];
        args[0] = args;
        initFromArgs((Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", args), null);
      }
      if (change != null) {
        change._access$dispatch("init$body.(Lcom/github/talrenex/githubcontributionsview/R$styleable;)V", new Object[]{this});
      }
    }

    private void initFromArgs(Object[] initArgs, InstantReloadException reloadException) {
      String methodName = (String) initArgs[0];
      switch (methodName.hashCode()) {
        case -1350938416: initInstant(); break;
        case -1968665286: break;
        default:
          throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", methodName, Integer.valueOf(methodName.hashCode()), "com/github/talrenex/githubcontributionsview/R$styleable"));
      }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }

    private String superToString() {
      return super.toString();
    }

    private void superWait(long timeout, int nanos) throws InterruptedException {
      super.wait(timeout, nanos);
    }

    private void superFinalize() throws Throwable {
      super.finalize();
    }

    private void superNotify() {
      super.notify();
    }

    private void superWait(long timeout) throws InterruptedException {
      super.wait(timeout);
    }

    private void superNotifyAll() {
      super.notifyAll();
    }

    private Class superGetClass() {
      return super.getClass();
    }

    private void superWait() throws InterruptedException {
      super.wait();
    }

    private int superHashCode() {
      return super.hashCode();
    }

    private boolean superEquals(Object other) {
      return super.equals(other);
    }

    private Object superClone() throws CloneNotSupportedException {
      return super.clone();
    }

  }

  public R() {
    initInstant();
  }

  R(Object[] initArgs, InstantReloadException reloadException) {
    initFromArgs(initArgs, reloadException);
  }

  // Dispatches superclass calls for Instant Run patches, keyed by the method signature's hash.
  public static Object access$super(R instance, String methodName, Object... args) {
    try {
      Object result;
      switch (methodName.hashCode()) {
        case -2128160755:
          result = instance.superToString();
          break;
        case -1600833221:
          instance.superWait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
          result = null;
          break;
        case -1554832987:
          instance.superFinalize();
          result = null;
          break;
        case -1166127280:
          instance.superNotify();
          result = null;
          break;
        case -1021472056:
          instance.superWait(((Number) args[0]).longValue());
          result = null;
          break;
        case -712101345:
          instance.superNotifyAll();
          result = null;
          break;
        case 201261558:
          result = instance.superGetClass();
          break;
        case 244142972:
          instance.superWait();
          result = null;
          break;
        case 1403628309: {
          int hashCode = instance.superHashCode();
          result = Integer.valueOf(hashCode);
          break;
        }
        case 1814730534: {
          boolean equals = instance.superEquals(args[0]);
          result = Boolean.valueOf(equals);
          break;
        }
        case 2025021518:
          result = instance.superClone();
          break;
        default:
          throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", methodName, Integer.valueOf(methodName.hashCode()), "com/github/talrenex/githubcontributionsview/R"));
      }
      return result;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  private void initInstant() {
    IncrementalChange change = $change;
    if (change != null) {
      Object[] args = new Object[1];
      args[0] = args;
      initFromArgs((Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", args), null);
    }
    if (change != null) {
      change._access$dispatch("init$body.(Lcom/github/talrenex/githubcontributionsview/R;)V", new Object[]{this});
    }
  }

  private void initFromArgs(Object[] initArgs, InstantReloadException reloadException) {
    String methodName = (String) initArgs[0];
    switch (methodName.hashCode()) {
      case -1968665286: break;
      case -685370391: initInstant(); break;
      default:
        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", methodName, Integer.valueOf(methodName.hashCode()), "com/github/talrenex/githubcontributionsview/R"));
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  private String superToString() {
    return super.toString();
  }

  private void superWait(long timeout, int nanos) throws InterruptedException {
    super.wait(timeout, nanos);
  }

  private void superFinalize() throws Throwable {
    super.finalize();
  }

  private void superNotify() {
    super.notify();
  }

  private void superWait(long timeout) throws InterruptedException {
    super.wait(timeout);
  }

  private void superNotifyAll() {
    super.notifyAll();
  }

  private Class superGetClass() {
    return super.getClass();
  }

  private void superWait() throws InterruptedException {
    super.wait();
  }

  private int superHashCode() {
    return super.hashCode();
  }

  private boolean superEquals(Object other) {
    return super.equals(other);
  }

  private Object superClone() throws CloneNotSupportedException {
    return super.clone();
  }
}
