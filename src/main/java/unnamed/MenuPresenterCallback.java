package unnamed;

import androidx.appcompat.view.menu.MenuPresenter;

// AppCompat's MenuPresenter.Callback.
public interface MenuPresenterCallback extends MenuPresenter.Callback {
}
