/*
 * Shows a loaded ChoiceList through the owner's host, then sets that host's choicesShown flag.
 */
package unnamed;

final class DataLoadRunnable
  implements Runnable
{
  private ChoiceLoader owner;
  private ChoiceList data;

  DataLoadRunnable(ChoiceLoader owner, ChoiceList data)
  {
    this.owner = owner;
    this.data = data;
  }

  public final void run()
  {
    owner.host.showChoices(owner.host, this.data);
    owner.host.choicesShown = true;
  }
}
