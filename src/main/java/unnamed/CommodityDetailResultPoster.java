/*
 * Runs on the activity's handler after a load returns a failed status and passes that status to
 * showStatus.
 */
package unnamed;

final class CommodityDetailResultPoster implements Runnable
	{
		private CommodityDetailLoader outer;
		private ChoiceList result;
		CommodityDetailResultPoster(CommodityDetailLoader loader, ChoiceList result) {
			this.outer = loader;
			this.result = result;
		}
		@Override
		public final void run()
		{
			this.outer.activity.showStatus(this.outer.activity, this.result);
		}
	}
