/*
 * Stand-in for AndEngine's Scene: holds the entities, runs its update handlers on each engine
 * update unless told to ignore updates, and hands a touch to its scene touch listener and then, if
 * that did not consume it, to the registered touch area under it.
 */
package org.andengine.entity.scene;

import java.util.ArrayList;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.Background;
import org.andengine.input.touch.TouchEvent;

public class Scene {
	private final ArrayList<Entity> mChildren = new ArrayList<Entity>();
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
	private final ArrayList<Entity> mTouchAreas = new ArrayList<Entity>();
	private IOnSceneTouchListener mOnSceneTouchListener;
	private Background mBackground;
	private boolean mIgnoreUpdate;

	public void attachChild(Entity entity) {
		mChildren.add(entity);
	}

	public void detachChild(Entity entity) {
		mChildren.remove(entity);
	}

	public void setBackground(Background background) {
		mBackground = background;
	}

	public void registerUpdateHandler(IUpdateHandler updateHandler) {
		mUpdateHandlers.add(updateHandler);
	}

	public void setIgnoreUpdate(boolean ignoreUpdate) {
		mIgnoreUpdate = ignoreUpdate;
	}

	public void onUpdate(float secondsElapsed) {
		if (!mIgnoreUpdate) {
			for (IUpdateHandler updateHandler : mUpdateHandlers) {
				updateHandler.onUpdate(secondsElapsed);
			}
		}
	}

	public void setOnSceneTouchListener(IOnSceneTouchListener onSceneTouchListener) {
		mOnSceneTouchListener = onSceneTouchListener;
	}

	public void registerTouchArea(Entity touchArea) {
		mTouchAreas.add(touchArea);
	}

	/**
	 * Binding sends the moves after a down to the area that took the down; each touch here is
	 * hit-tested on its own, which is the same for the areas that act on the down alone.
	 */
	public void setTouchAreaBindingOnActionDownEnabled(boolean enabled) {
	}

	/**
	 * Here the listener goes first and areas get only what it declines; AndEngine offers touches
	 * to areas first, falling back to the listener.
	 */
	public boolean onSceneTouchEvent(TouchEvent event) {
		if (mOnSceneTouchListener != null && mOnSceneTouchListener.onSceneTouchEvent(this, event)) {
			return true;
		}
		for (Entity area : mTouchAreas) {
			if (area.contains(event.getX(), event.getY())
					&& area.onAreaTouched(event, event.getX() - area.getX(), event.getY() - area.getY())) {
				return true;
			}
		}
		return false;
	}
}
