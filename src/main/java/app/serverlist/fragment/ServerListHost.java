package app.serverlist.fragment;

// Implemented by the context that hosts ServerListFragment
public interface ServerListHost {

}
