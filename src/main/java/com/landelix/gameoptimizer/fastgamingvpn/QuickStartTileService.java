/*
 * Keeps a quick settings tile in step with VhostsService, reading its running flag when the tile
 * is shown and toggling the service on tap.
 */
package com.landelix.gameoptimizer.fastgamingvpn;

import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

import com.landelix.gameoptimizer.fastgamingvpn.vservice.VhostsService;

/**
 * Quick settings tile that reflects VhostsService.isRunning whenever it becomes visible. A tap calls
 * VhostsService.d or VhostsService.start.
 */
public class QuickStartTileService extends TileService {

    @Override
    public void onStartListening() {

        Tile tile = getQsTile();
        // The tile can be absent, in which case there is nothing to update.
        if (tile == null) {
            return;
        }
        if (VhostsService.isRunning) {
            tile.setState(Tile.STATE_ACTIVE);
        } else {
            tile.setState(Tile.STATE_INACTIVE);
        }
        // The new state shows in system UI only after updateTile.
        tile.updateTile();
    }

    @Override
    public void onClick() {
        Tile tile = getQsTile();
        if (tile == null) {
            return;
        }
        // An active tile stops the service and an inactive one starts it with argument 1. Any
        // other state, such as unavailable, is set to unavailable and neither service call is
        // made.
        if (tile.getState() == Tile.STATE_ACTIVE) {
            tile.setState(Tile.STATE_INACTIVE);
            VhostsService.d(getApplicationContext());
        } else if (tile.getState() == Tile.STATE_INACTIVE) {
            tile.setState(Tile.STATE_ACTIVE);
            VhostsService.start(getApplicationContext(), 1);
        } else {
            tile.setState(Tile.STATE_UNAVAILABLE);
        }
        tile.updateTile();
    }
}
