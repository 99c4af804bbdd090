package brinoza.workouttimer.viewModel;

import brinoza.workouttimer.base.baseViewModel.WT_BaseViewModel;

/**
 * <p>
 *     viewModel della toolbar
 * </p>
 *
 */

public class ToolbarViewModel extends WT_BaseViewModel{
}
