// Stand-in for gif.decoder.
package gif.decoder;

import android.content.Context;
import android.graphics.*;
import android.graphics.drawable.*;
import android.view.SurfaceView;

public class GifRun implements Runnable {

    SurfaceView view;
    Drawable gif;

    public void LoadGiff(SurfaceView view, Context context, int resource) {
        this.view = view;
        gif = context.getDrawable(resource);
        gif.setBounds(0, 0, gif.getIntrinsicWidth(), gif.getIntrinsicHeight());
        if (gif instanceof Animatable) {
            ((Animatable) gif).start();
        }
        view.post(this);
    }

    @Override
    public void run() {
        Canvas canvas = view.getHolder().lockCanvas();
        if (canvas != null) {
            canvas.drawColor(0, PorterDuff.Mode.CLEAR);
            gif.draw(canvas);
            view.getHolder().unlockCanvasAndPost(canvas);
        }
        view.postDelayed(this, 50);
    }
}
