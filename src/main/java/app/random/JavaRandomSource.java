/*
 * Subclasses supply a java.util.Random through getRandom, and each nextValue returns its nextInt.
 */
package app.random;

import java.util.Random;

public abstract class JavaRandomSource extends RandomSourceBase
{
  @Override
  public final int nextValue()
  {
    return getRandom().nextInt();
  }

  public abstract Random getRandom();
}
