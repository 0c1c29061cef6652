// Stand-in for the appcompat internals of ActionMenuView as the app's merged class reads them in its menu-callback
// kind 4 (library code: the real appcompat 1.2.0 class keeps them private), written for this project:
// S = its menu-item-click delegate, N = its menu-builder callback, L = its presenter.
package l;

public class ActionMenuView {
    public q_2 S;
    public k.m_2 N;
    public n_2 L;
}
