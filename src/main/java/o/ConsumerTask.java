/*
 * Runnable that holds a channel and flag, then on run dispatches the flag through
 * Channel.forChannel.
 */
package o;

final class ConsumerTask implements Runnable {
  final Channel channel;
  final boolean flag;

  @Override
  public final void run() {
    Channel.forChannel(channel).dispatch(flag);
  }

  ConsumerTask(Channel channel, boolean flag) {
    this.channel = channel;
    this.flag = flag;
  }
}
