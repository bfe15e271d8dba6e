package mc.de.alphabet.find;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

/**
 * Draws the Panel on the holder's canvas and posts it, over and over while running.
 */
public class CanvasThread extends Thread {

	private SurfaceHolder _surfaceHolder;
	private Panel _panel;
	private volatile boolean _run = false;

	public CanvasThread(SurfaceHolder surfaceHolder, Panel panel) {
		_surfaceHolder = surfaceHolder;
		_panel = panel;
	}

	public void setRunning(boolean run) {
		_run = run;
	}

	@Override
	public void run() {
		while (_run) {
			Canvas c = _surfaceHolder.lockCanvas(null);
			// No canvas while the surface is not ready.
			if (c == null) {
				continue;
			}
			try {
				synchronized (_surfaceHolder) {
					_panel.onDraw(c);
				}
			} finally {
				_surfaceHolder.unlockCanvasAndPost(c);
			}
		}
	}
}
