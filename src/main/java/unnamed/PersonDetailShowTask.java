package unnamed;

  /**
   * Runs on the UI thread and shows the choice list that the load task found.
   */
  final class PersonDetailShowTask implements Runnable {
    private PersonDetailLoadTask owner;
    private ChoiceList page;
    
    PersonDetailShowTask(PersonDetailLoadTask owner, ChoiceList choices) {
      this.owner = owner;
      this.page = choices;
    }
    
    public final void run() {
      // The list passed in is the one captured when the task was posted; its title becomes the
      // screen's.
      owner.activity.showChoiceList(owner.activity, page);
      owner.activity.setTitle(page.title);
    }
  }
