/*
 * A serializable source that takes every nextValue from the shared SYSTEM_SOURCE.
 */
package app.random;

import java.io.Serializable;

public final class DefaultRandomSource extends RandomSourceBase implements Serializable
{
  @Override
  public final int nextValue()
  {
    return SYSTEM_SOURCE.nextValue();
  }
}
