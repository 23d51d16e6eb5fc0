// Stand-in for the gif.decoder library.
package gif.decoder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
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
