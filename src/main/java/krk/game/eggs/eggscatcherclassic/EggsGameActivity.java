/*
 * Runs a catching game on AndEngine with a Box2D world. onCreateResources loads textures, font,
 * sounds and music, and onCreateScene builds a basket sprite backed by seven invisible static box
 * bodies and drops dynamic bodies from the top edge. Each frame, SceneClass raises gravity,
 * rebuilds the basket bodies at the rectangles' current positions, spawns a white body when
 * sendEGG is set, and steps the world. ContactClass reports hits back to that loop through shared
 * flags and lists (iscollided, sendEGG, removeBody, removeSpriteFace). A black body reaching the
 * basket floor opens EggsGameOver with the score, and SceneTouchCLass moves the basket to the
 * touch x.
 */
package krk.game.eggs.eggscatcherclassic;

import android.content.Intent;
import android.hardware.SensorManager;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.Manifold;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.ui.activity.SimpleBaseGameActivity;
import org.andengine.util.adt.io.in.IInputStreamOpener;
import org.andengine.util.color.Color;

public class EggsGameActivity extends SimpleBaseGameActivity {

	Body myBody,myBodyNewWhiteEgg;
	PhysicsWorld mphysicworld;
	Body myBodyBlackEgg, myBodyBasketbottom, myBodyBasketleft, myBodyBasketright,
			leftrectbodynew, leftrectbodynew1;
	Body rectbody, rectbody1;
	Body myBodytesting;
	/**
	 * PhysicsFactory.createFixtureDef takes density, elasticity and friction in that order, so
	 * falling bodies bounce with elasticity 0.75.
	 */
	FixtureDef FIXTURE_DEF = PhysicsFactory.createFixtureDef(1.0f, 0.75f, 0.5f);
	FixtureDef FIXTURE_DEFbasket = PhysicsFactory.createFixtureDef(1.0f, 0.75f, 0.5f);
	/**
	 * Zero density is allowed here because this def is only used for the static basket floor, and
	 * Box2D ignores density on static bodies.
	 */
	FixtureDef FIXTURE_bottom = PhysicsFactory.createFixtureDef(0.0f, 0.5f, 0.5f);
	Vector2 gravity1, gravity2, gravity3;
	Scene scene;
	Sprite sp_blackEgg, sp_WhiteEgg, sp_newWhiteEgg, sp_background, sp_basket, removeSpriteFace,
			sp_testing, sp_buttonPause, sp_buttonPlay;
	Rectangle BottomRect, leftRect, rightRect, rightRectMiddle, rightRectBottom, leftRectMiddle, leftRectBottom;
	/**
	 * All layout below is in this fixed 800x480 camera space; the basket sits 130 px above its
	 * bottom edge.
	 */
	private static int CAMERA_WIDTH = 800, CAMERA_HEIGHT = 480;
	static float PIXEL_TO_METER_RATIO = 32.0f;
	ITextureRegion Iregion_basket, Iregion_whiteEgg, Iregion_blackEgg, Iregion_background,
			Iregion_buttonpause, Iregion_buttonplay, Iregion_testing;
	ITexture basket, whiteEgg, blackEgg, BackgroundTexture, scoreITexture;
	/**
	 * basketX is the basket sprite's left edge. The touch handler rewrites it, and the walls and
	 * floor are placed relative to it.
	 */
	float basketX = 100, basketY = 350;
	Random rand;
	boolean blackAndaReleased = false;
	int countexit = 0;
	Sound mSoundblackegg, mSoundwhitegg;
	ObjectClass object;
	Camera mCamera;
	Music music;
	/**
	 * Starts at 15 and grows by 0.01 every frame in SceneClass, so it passes 25 after about 1000
	 * frames.
	 */
	float gravity = 15.0f;
	/**
	 * Shared by EggFunct and BlackEggFunct. Both increment it and both reset it to zero, so white
	 * spawns also restart the black countdown.
	 */
	int frameCounter = 0;
	static int count = 0;
	ITexture texture;
	Font mFont;
	Text mtext;
	/**
	 * intentStarted lets GameOverfunct launch the game-over screen at most once. iscollided
	 * carries a catch from the contact callback to the next score update.
	 */
	boolean intentStarted = true, iscollided = false, iscollidedBlackEgg = false, miss = false;
	/**
	 * Scanned by beginContact and by the off-screen check in onUpdate, which read each entry's
	 * body and sprite.
	 */
	ArrayList<ObjectClass> objects = new ArrayList<ObjectClass>();
	AnimatedSprite face;
	private BitmapTextureAtlas mBitmapTextureAtlas;
	private TiledTextureRegion mBoxFaceTextureRegion;
	boolean pause = false;
	/**
	 * Queue of bodies to remove, filled from contact and off-screen checks and drained at the next
	 * onUpdate.
	 */
	ArrayList<Body> removeBody = new ArrayList<Body>();
	ArrayList<Body> removeBodyBlackegg = new ArrayList<Body>();
	/**
	 * Counts frames; black bodies start spawning once it reaches 50.
	 */
	int score = 0, seeblack = 0;
	boolean sendEGG = false;
	String text = "Score : 0";
	ArrayList<Body> userbodylist = new ArrayList<Body>();
	/**
	 * The tag string that beginContact compares against to recognise a white body.
	 */
	String userdata = "mybody";
	ArrayList<String> userdatalist = new ArrayList<String>();
	ArrayList<Sprite> userspritelist = new ArrayList<Sprite>();
	/**
	 * fixtureA/fixtureB and blackFixtureA/blackFixtureB hold the same fixture pair. The white-egg
	 * test reads fixtureA/fixtureB, and the black-egg test reads blackFixtureA/blackFixtureB,
	 * which it nulls after use.
	 */
	Fixture fixtureA = null,fixtureB=null,blackFixtureA=null,blackFixtureB=null;

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	public EngineOptions onCreateEngineOptions() {
		// With FillResolutionPolicy the 800x480 camera is stretched to fill the screen, without
		// keeping the aspect ratio.
		mCamera= new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		EngineOptions engineOptions = new EngineOptions(true,
				ScreenOrientation.LANDSCAPE_FIXED,
				new FillResolutionPolicy(), mCamera);
		// AndEngine only creates its music and sound managers when these options are set, and
		// getMusicManager/getSoundManager below depend on them.
		engineOptions.getAudioOptions().setNeedsMusic(true);
		engineOptions.getAudioOptions().setNeedsSound(true);
		return engineOptions;
	}

	@Override
	protected void onCreateResources() {
		// This base path applies only to the createFromAsset factory calls; the IInputStreamOpener
		// classes open their files from the asset root.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		mBitmapTextureAtlas = new BitmapTextureAtlas(getTextureManager(), 256,
				256, TextureOptions.BILINEAR);
		// The image is cut into 2 columns by 1 row. Tile 0 is shown while running and tile 1 while
		// paused.
		mBoxFaceTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(mBitmapTextureAtlas, this,
						"play_pause_button.png", 0, 0, 2, 1);
		try {
			texture = new BitmapTextureAtlas(getTextureManager(), 256, 256,
					TextureOptions.BILINEAR);
			mFont = FontFactory.createFromAsset(mEngine.getFontManager(),
					mEngine.getTextureManager(), 256, 256, getAssets(),
					"action_man_bold.ttf", 32, true, android.graphics.Color.WHITE);
			mFont.load();
			// BitmapTexture reads the image through the opener's open() and takes its size from
			// the decoded bitmap.
			basket = new BitmapTexture(getTextureManager(),new BasketClass());
			whiteEgg = new BitmapTexture(getTextureManager(), new WhitEggClass());
			blackEgg = new BitmapTexture(getTextureManager(),new BlackEggClass());

			mSoundblackegg = SoundFactory.createSoundFromAsset(getSoundManager(), this, "beep.wav");
			mSoundwhitegg = SoundFactory.createSoundFromAsset(getSoundManager(), this,"white_eggsound.wav");

			BackgroundTexture = new BitmapTexture(getTextureManager(),new BackgroundTextureClass());

			// Textures must be loaded before regions are extracted and sprites drawn from them.
			mBitmapTextureAtlas.load();
			basket.load();
			whiteEgg.load();
			blackEgg.load();
			BackgroundTexture.load();
		} catch (Exception e) {
		}
		// Each region spans its whole texture, so sprite sizes equal the image sizes.
		Iregion_basket = TextureRegionFactory.extractFromTexture(basket);
		Iregion_whiteEgg = TextureRegionFactory.extractFromTexture(whiteEgg);
		Iregion_blackEgg = TextureRegionFactory.extractFromTexture(blackEgg);
		Iregion_background = TextureRegionFactory.extractFromTexture(BackgroundTexture);
		try {
			music = MusicFactory.createMusicFromAsset(getMusicManager(), this,
					"playactivitysound.mp3");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected Scene onCreateScene() {
		rand = new Random();
		scene = new Scene();
		try {
			music.play();
			music.setLooping(true);
		} catch (Exception e) {
		}
		// The Earth-gravity vector set here is replaced further down by setGravity with the
		// gravity field.
		mphysicworld = new PhysicsWorld(new Vector2(0, SensorManager.GRAVITY_EARTH), false);

		// 500 is the maximum character count the Text's buffers are sized for; longer strings
		// passed to setText will not fit.
		mtext = new Text(520, 50, mFont, text, 500, getVertexBufferObjectManager());
		mtext.setText("Score : 0");

		face = new AnimatedSprite(CAMERA_WIDTH - 90, 10,
				mBoxFaceTextureRegion, getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Only the down action toggles, so one tap flips the state exactly once.
				if (pSceneTouchEvent.isActionDown()) {
					if (pause == true) {
						pause = false;
						scene.setIgnoreUpdate(false);
						face.setCurrentTileIndex(0);
					} else {
						// Ignoring scene updates stops SceneClass, and because the world is
						// stepped only from SceneClass, physics freezes too.
						scene.setIgnoreUpdate(true);
						pause = true;
						face.setCurrentTileIndex(1);
					}
				}
				// Returning true consumes the touch so the scene touch listener does not also move
				// the basket.
				return true;
			};
		};

		sp_background = new Sprite(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT, Iregion_background,
				getVertexBufferObjectManager());

		FixtureDef FIXTURE_d = PhysicsFactory.createFixtureDef(0.0f, 0.5f, 0.5f);

		sp_basket = new Sprite(basketX, CAMERA_HEIGHT-130, Iregion_basket,
				getVertexBufferObjectManager());

		// The floor strip: with basketX 100 it spans x 140 to 290 at y 413. Its body carries the
		// only tag that catch and game-over detection test.
		BottomRect = new Rectangle(basketX+40,CAMERA_HEIGHT - 67, 150, 10,
				getEngine().getVertexBufferObjectManager());
		BottomRect.setColor(Color.TRANSPARENT);
		myBodyBasketbottom = PhysicsFactory.createBoxBody(mphysicworld,
				BottomRect, BodyType.StaticBody, FIXTURE_bottom);
		myBodyBasketbottom.setUserData("sp_basketbottom");

		// Each side wall is three stacked strips at y 370, 400 and 435. They only deflect bodies,
		// and no contact logic reads their tags.
		leftRect = new Rectangle(basketX,CAMERA_HEIGHT - 110, 10,
				20, getEngine().getVertexBufferObjectManager());
		leftRect.setColor(Color.TRANSPARENT);
		myBodyBasketleft = PhysicsFactory.createBoxBody(mphysicworld, leftRect,
				BodyType.StaticBody, FIXTURE_d);
		myBodyBasketleft.setUserData("sp_basketleft");

		leftRectMiddle = new Rectangle(basketX, CAMERA_HEIGHT -80 , 10,
				30, getEngine().getVertexBufferObjectManager());
		leftrectbodynew = PhysicsFactory.createBoxBody(mphysicworld,
				leftRectMiddle, BodyType.StaticBody, FIXTURE_d);
		leftrectbodynew.setUserData("sp_basketleftrectnew");
		leftRectMiddle.setColor(Color.TRANSPARENT);

		leftRectBottom = new Rectangle(basketX, CAMERA_HEIGHT - 45, 10,
				30, getEngine().getVertexBufferObjectManager());
		leftrectbodynew1 = PhysicsFactory.createBoxBody(mphysicworld,
				leftRectBottom, BodyType.StaticBody, FIXTURE_d);
		leftrectbodynew1.setUserData("sp_basketleftrectnew1");
		leftRectBottom.setColor(Color.TRANSPARENT);

		// The right walls start 5 px short of the basket's right edge and are 10 px wide.
		rightRect = new Rectangle(basketX + sp_basket.getWidth() - 5f,
				CAMERA_HEIGHT - 110,10, 20,
				getEngine().getVertexBufferObjectManager());
		rightRect.setColor(Color.TRANSPARENT);
		myBodyBasketright = PhysicsFactory.createBoxBody(mphysicworld, rightRect, BodyType.StaticBody, FIXTURE_d); 
		myBodyBasketright.setUserData("sp_basketRight");  

		rightRectMiddle = new Rectangle(basketX + sp_basket.getWidth() - 5f,CAMERA_HEIGHT - 80, 10,30,	getEngine().getVertexBufferObjectManager());
		rightRectMiddle.setColor(Color.TRANSPARENT);
		rectbody = PhysicsFactory.createBoxBody(mphysicworld, rightRectMiddle, BodyType.StaticBody, FIXTURE_d);
		rectbody.setUserData("rectbody");

		rightRectBottom = new Rectangle(basketX + sp_basket.getWidth() - 5f,  CAMERA_HEIGHT - 45, 10, 30, getEngine().getVertexBufferObjectManager());
		rectbody1 = PhysicsFactory.createBoxBody(mphysicworld, rightRectBottom, BodyType.StaticBody, FIXTURE_d);
		rightRectBottom.setColor(Color.TRANSPARENT);
		rectbody1.setUserData("rectbody1");
	
	
		// The random x keeps the whole sprite on screen, because nextInt's bound is exclusive.
		// This first black body is simulated but its sprite is never attached, and
		// blackAndaReleased is still false, so its floor contact cannot end the game.
		sp_blackEgg = new Sprite(rand.nextInt((int) (CAMERA_WIDTH - Iregion_blackEgg.getWidth())), 0,  Iregion_blackEgg, getVertexBufferObjectManager());
		myBodyBlackEgg = PhysicsFactory.createBoxBody(mphysicworld,
				sp_blackEgg, BodyType.DynamicBody, FIXTURE_DEF);
		mphysicworld.registerPhysicsConnector(new PhysicsConnector(sp_blackEgg,	myBodyBlackEgg, true, true));
		myBodyBlackEgg.setUserData("black_Anda");
		gravity1 = new Vector2(0, gravity);
		mphysicworld.setGravity(gravity1);


		sp_WhiteEgg = new Sprite(205, 0, Iregion_whiteEgg,getVertexBufferObjectManager());
		myBody = PhysicsFactory.createBoxBody(mphysicworld, sp_WhiteEgg,BodyType.DynamicBody, FIXTURE_DEF);
			mphysicworld.registerPhysicsConnector(new PhysicsConnector(sp_WhiteEgg, myBody, true, true));
		myBody.setUserData("myBody");

		// The first white body is wrapped here; EggFunct later reuses this same object for each
		// new body.
		object = new ObjectClass("myBody", myBody, sp_WhiteEgg, 0);
		objects.add(object);
		// This handler is what steps the physics world, so the world itself is not registered as
		// an update handler.
		scene.registerUpdateHandler(new SceneClass());	
		scene.setOnSceneTouchListener(new SceneTouchCLass());

		// Attach order is draw order: background first, then score text, basket and bodies, with
		// the pause button last on top.
		scene.attachChild(sp_background);
		scene.attachChild(mtext);
		scene.attachChild(sp_basket);
		scene.attachChild(sp_WhiteEgg);
		mphysicworld.setContactListener(createContactListener());
		scene.registerTouchArea(face);
		scene.attachChild(BottomRect);
		scene.attachChild(leftRect);
		scene.attachChild(leftRectMiddle);
		scene.attachChild(leftRectBottom);
		scene.attachChild(rightRect);
		scene.attachChild(rightRectMiddle);
		scene.attachChild(rightRectBottom);
		// Once a down event lands on the pause button, later move and up events of that touch go
		// to it as well.
		scene.setTouchAreaBindingOnActionDownEnabled(true);
		scene.setBackground(new Background(-65281.0f, 0.0f, 1.0f));
		scene.attachChild(face);
		return scene;
	}

	public void GameOverfunct(boolean gameoverb) {
		// Acts only for black bodies released by BlackEggFunct. Clearing the lists leaves the
		// off-screen scan and contact loop nothing to process.
		if (gameoverb == true && blackAndaReleased == true) {
			iscollidedBlackEgg = false;
			mSoundblackegg.play();
			userdatalist.clear();
			userbodylist.clear();
			userspritelist.clear();
			objects.clear();
			blackAndaReleased = false;
			if (intentStarted == true) {
				intentStarted = false;
				Intent intent = new Intent(EggsGameActivity.this,EggsGameOver.class);
				intent.putExtra("score", score);
				// The score travels as the int extra "score"; finish() then closes this activity
				// so it is not returned to.
				startActivity(intent);
				finish();
			}
		}
	}

	public void destroyPhysicsWorld() {
		// Posting to the update thread keeps body destruction outside a running world step.
		mEngine.runOnUpdateThread(new ThreadClass());
	}

	public void EggFunct() {
		// The tag is cleared on every call but only set again when spawning, so bodies from this
		// call carry "myBody".
		userdata = "";
		if (sendEGG == true) {
			frameCounter = 0;
			userdata = "myBody";
			sp_newWhiteEgg = new Sprite(rand.nextInt((int) (CAMERA_WIDTH - Iregion_whiteEgg.getWidth())),0,Iregion_whiteEgg,getVertexBufferObjectManager());
			myBodyNewWhiteEgg = PhysicsFactory.createBoxBody(mphysicworld, sp_newWhiteEgg, BodyType.DynamicBody, FIXTURE_DEF);
			myBodyNewWhiteEgg.setUserData(userdata);
			// The shared object gets the new tag, sprite, body and count and is appended again, so
			// objects holds repeated references to that one instance.
			object.setUserdata(userdata);
			object.setSpritedata(sp_newWhiteEgg);
			object.setBodydata(myBodyNewWhiteEgg);
			object.setUserID(count);
			objects.add(object);
			mphysicworld.registerPhysicsConnector(new PhysicsConnector(sp_newWhiteEgg, myBodyNewWhiteEgg, true, true));
			// This reapplies the current gravity value; it does not change it.
			gravity3 = new Vector2(0, gravity);
			mphysicworld.setGravity(gravity3);
			scene.attachChild(sp_newWhiteEgg);
			sendEGG = false;
		} else {
			frameCounter++;
		}
	}

	public void BlackEggFunct() {
		// Fires only when the shared counter is exactly 60 at this check. Because EggFunct also
		// increments and resets the counter, the spacing depends on when white bodies spawn.
		if (frameCounter == 60) {
			frameCounter = 0;
			// Setting this arms the game-over path in beginContact for black bodies from now on.
			blackAndaReleased = true;
			sp_blackEgg = new Sprite(rand.nextInt((int) (CAMERA_WIDTH - Iregion_blackEgg.getWidth())), 0,Iregion_blackEgg, getVertexBufferObjectManager());
			myBodyBlackEgg = PhysicsFactory.createBoxBody(mphysicworld,sp_blackEgg, BodyType.DynamicBody, FIXTURE_DEF);
			myBodyBlackEgg.setUserData("black_Anda");
			mphysicworld.registerPhysicsConnector(new PhysicsConnector(sp_blackEgg,myBodyBlackEgg, true, true));
			gravity2 = new Vector2(0, gravity);
			mphysicworld.setGravity(gravity2);
			scene.attachChild(sp_blackEgg);
		}else {
			frameCounter++;
		}
	}

	private ContactListener createContactListener() {
		return new ContactClass();
	}
	
	public void SpriteKiller(){
		// Removes whatever removeSpriteFace currently points to: it unregisters its connector,
		// destroys its body and detaches the sprite. Any exception, such as a missing connector,
		// is swallowed.
		try {
			if (userbodylist!=null){
				PhysicsConnector facePhysicsConnector = mphysicworld.getPhysicsConnectorManager().findPhysicsConnectorByShape(removeSpriteFace);
				mphysicworld.unregisterPhysicsConnector(facePhysicsConnector);
				mphysicworld.destroyBody(facePhysicsConnector.getBody());
				scene.detachChild(removeSpriteFace);
			}
		} catch (Exception e) {
		}
		
	}
	
	
	// ===========================================================
	// Inner and Anonymous Classes
	// ===========================================================
	
	class BackgroundTextureClass implements IInputStreamOpener{
		/**
		 * Opened from the asset root, not from "gfx/". BitmapTexture calls open() when it needs
		 * the image data.
		 */
		@Override
		public InputStream open() throws IOException {
			return getAssets().open("background.png");
		}
	}
	
	class BasketClass implements IInputStreamOpener{
		@Override
		public InputStream open() throws IOException {
			return getAssets().open("basket.png");
		}
	}
	
	class BlackEggClass implements IInputStreamOpener{
		@Override
		public InputStream open() throws IOException {
			return getAssets().open("black_egg.png");
		}
	}
	
	class ContactClass implements ContactListener {
		@Override
		public void beginContact(Contact contact) {
			// Both field pairs are overwritten on every contact, including wall and body-to-body
			// contacts.
			fixtureA = contact.getFixtureA();
			fixtureB = contact.getFixtureB();
			blackFixtureA = contact.getFixtureA();
			blackFixtureB = contact.getFixtureB();
			// The same fixture test is repeated for each entry. On a white floor hit, every
			// entry's body is queued and the last entry's sprite becomes removeSpriteFace.
			for (int i = 0; i < objects.size(); i++) {
				// User data is compared as strings, with the egg and the basket floor in either
				// fixture order. Renaming either tag stops catches from registering.
				if (isEggOnBasketFloor(fixtureA, fixtureB, "myBody")){
						iscollided = true;
						Body body = objects.get(i).getBodydata();
						removeSpriteFace = objects.get(i).getSpritedata();
						removeBody.add(body);
						userbodylist.add(body);
						// This asks EggFunct to spawn a replacement on the next frame.
						sendEGG = true;
				}
			}

			if (isEggOnBasketFloor(blackFixtureA, blackFixtureB, "black_Anda")) {
				// This requires the black sprite's top to be above the basket's bottom edge, i.e.
				// at y 350 plus the basket height.
				if (sp_blackEgg.getY() < sp_basket.getY()+sp_basket.getHeight()) {
					if (blackAndaReleased == true) {
						iscollidedBlackEgg = true;
						// Nulling blackFixtureA/blackFixtureB after use means a later read before the
						// next contact would fail, so touch them only inside beginContact.
						blackFixtureB = null;
						blackFixtureA = null;
						text = "Game Over";
						mtext.setText(text);
						// This runs inside the world step, so the activity switch starts
						// mid-frame.
						GameOverfunct(iscollidedBlackEgg);
					}
				}
			}
		}
		/** True when one fixture belongs to the egg tagged eggTag and the other to the basket floor. */
		private boolean isEggOnBasketFloor(Fixture a, Fixture b, String eggTag) {
			// equals is called on each body's user data, so every body that can collide needs a
			// non-null tag; each creation site here sets one after createBoxBody.
			return (b.getBody().getUserData().equals(eggTag) && a.getBody().getUserData().equals("sp_basketbottom"))
					|| (a.getBody().getUserData().equals(eggTag) && b.getBody().getUserData().equals("sp_basketbottom"));
		}
		@Override
		public void endContact(Contact contact) {
		}
		@Override
		public void postSolve(Contact contact, ContactImpulse impulse) {
		}
		@Override
		public void preSolve(Contact contact, Manifold oldManifold) {
		}
	}
	
	class SceneClass implements IUpdateHandler {

		@Override
		public void reset() {
		}
		@Override
		public void onUpdate(float pSecondsElapsed) {
			if (gravity < 25) { 
				// Both branches do the same steps, so gravity keeps growing past 25.
				gravity=(float) (gravity+.01);
				gravity1 = new Vector2(0, gravity);
				mphysicworld.setGravity(gravity1);
				// All seven basket bodies are rebuilt each frame because createBoxBody reads the
				// rectangles' current positions, which the touch handler moves. After the first
				// frame the walls use FIXTURE_DEF, with elasticity 0.75 instead of 0.5.
				mphysicworld.destroyBody(myBodyBasketbottom);
				mphysicworld.destroyBody(myBodyBasketleft);
				mphysicworld.destroyBody(leftrectbodynew);
				mphysicworld.destroyBody(leftrectbodynew1);
				mphysicworld.destroyBody(myBodyBasketright);
				mphysicworld.destroyBody(rectbody);
				mphysicworld.destroyBody(rectbody1);
				
				myBodyBasketbottom = PhysicsFactory.createBoxBody(mphysicworld,BottomRect, BodyType.StaticBody, FIXTURE_bottom);
				myBodyBasketleft = PhysicsFactory.createBoxBody(mphysicworld,leftRect, BodyType.StaticBody, FIXTURE_DEF);
				leftrectbodynew = PhysicsFactory.createBoxBody(mphysicworld,leftRectMiddle, BodyType.StaticBody, FIXTURE_DEF);
				leftrectbodynew.setUserData("sp_basketleftrectnew");
				leftrectbodynew1 = PhysicsFactory.createBoxBody(mphysicworld,leftRectBottom, BodyType.StaticBody, FIXTURE_DEF);
				leftrectbodynew1.setUserData("sp_basketleftrectnew1");
				myBodyBasketright = PhysicsFactory.createBoxBody(mphysicworld,rightRect, BodyType.StaticBody,FIXTURE_DEF);
				rectbody = PhysicsFactory.createBoxBody(mphysicworld, rightRectMiddle, BodyType.StaticBody, FIXTURE_DEF);
				rectbody1 = PhysicsFactory.createBoxBody(mphysicworld,rightRectBottom, BodyType.StaticBody, FIXTURE_DEF);
				
				// Tags must be set before mphysicworld.onUpdate below, where beginContact reads
				// them.
				myBodyBasketbottom.setUserData("sp_basketbottom");
				myBodyBasketleft.setUserData("sp_basketleft");
				myBodyBasketright.setUserData("sp_basketRight");
				rectbody.setUserData("rectbody");
				rectbody1.setUserData("rectbody1");
				EggFunct();
			}else{
				gravity=(float) (gravity+.01);
				gravity1 = new Vector2(0, gravity);
				mphysicworld.setGravity(gravity1);
				mphysicworld.destroyBody(myBodyBasketbottom);
				mphysicworld.destroyBody(myBodyBasketleft);
				mphysicworld.destroyBody(leftrectbodynew);
				mphysicworld.destroyBody(leftrectbodynew1);
				mphysicworld.destroyBody(myBodyBasketright);
				mphysicworld.destroyBody(rectbody);
				mphysicworld.destroyBody(rectbody1);
				
				myBodyBasketbottom = PhysicsFactory.createBoxBody(mphysicworld,BottomRect, BodyType.StaticBody, FIXTURE_bottom);
				myBodyBasketleft = PhysicsFactory.createBoxBody(mphysicworld,leftRect, BodyType.StaticBody, FIXTURE_DEF);
				leftrectbodynew = PhysicsFactory.createBoxBody(mphysicworld,leftRectMiddle, BodyType.StaticBody, FIXTURE_DEF);
				leftrectbodynew.setUserData("sp_basketleftrectnew");
				leftrectbodynew1 = PhysicsFactory.createBoxBody(mphysicworld,leftRectBottom, BodyType.StaticBody, FIXTURE_DEF);
				leftrectbodynew1.setUserData("sp_basketleftrectnew1");
				myBodyBasketright = PhysicsFactory.createBoxBody(mphysicworld,rightRect, BodyType.StaticBody,FIXTURE_DEF);
				rectbody = PhysicsFactory.createBoxBody(mphysicworld, rightRectMiddle, BodyType.StaticBody, FIXTURE_DEF);
				rectbody1 = PhysicsFactory.createBoxBody(mphysicworld,rightRectBottom, BodyType.StaticBody, FIXTURE_DEF);
				
				myBodyBasketbottom.setUserData("sp_basketbottom");
				myBodyBasketleft.setUserData("sp_basketleft");
				myBodyBasketright.setUserData("sp_basketRight");
				rectbody.setUserData("rectbody");
				rectbody1.setUserData("rectbody1");
				EggFunct();
			}
			if (removeBody != null){
					 // One SpriteKiller call runs per queued body, but each call acts on
					 // removeSpriteFace rather than on the list entry.
					 for (int i = removeBody.size() - 1; i >= 0; i--) {
							removeBody.remove(i);
							SpriteKiller();
						}
					}
			
			// At most one point per frame, however many contacts set the flag during the previous
			// step.
			if (iscollided == true) {
				score++;
				mSoundwhitegg.play();
				text = "Score : " + score;
				mtext.setText(text);
				iscollided = false;
			}
			// Black spawning starts on the 51st frame, once seeblack has counted 0 to 49.
			if (seeblack >= 50) {
				BlackEggFunct();
			}
			seeblack++;
			// The world is stepped after spawning and rebuilding, so new bodies and current tags
			// take part in this step's contacts.
			mphysicworld.onUpdate(pSecondsElapsed);
			for (int i = 0; i < objects.size(); i++) {
				// getY is the sprite's top edge, so this matches only once the sprite is entirely
				// below the 480 px screen bottom.
				if (objects.get(i).getSpritedata().getY() >= CAMERA_HEIGHT) {
					sendEGG = true;
					Body body = objects.get(i).getBodydata();
					removeSpriteFace = objects.get(i).getSpritedata();
					removeBody.add(body);
					userbodylist.add(body);
				}
			}
		}
		
	}
	
	class SceneTouchCLass implements IOnSceneTouchListener {
		@Override
		public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
			if (pSceneTouchEvent.isActionMove() || pSceneTouchEvent.isActionDown() || pSceneTouchEvent.isActionOutside()) {
				Vector2 linearVelocity = new Vector2(pSceneTouchEvent.getX() - myBodyBasketbottom.getPosition().x, pSceneTouchEvent.getY() - myBodyBasketbottom.getPosition().y);

				if (myBodyBasketbottom !=null){
					mphysicworld.destroyBody(myBodyBasketbottom);
				}
				// The new floor body is created before BottomRect moves, so it sits at the
				// previous position until the next frame's rebuild.
				myBodyBasketbottom = PhysicsFactory.createBoxBody( mphysicworld, BottomRect, BodyType.StaticBody, FIXTURE_bottom);
				myBodyBasketbottom.setUserData("sp_basketbottom"); 
				myBodyBasketbottom.setLinearVelocity(linearVelocity);
				
				// This centres the basket on the touch. With a 200 px wide basket and a touch at x
				// 400, basketX becomes 300 and the floor starts at 340.
				basketX = (int) (pSceneTouchEvent.getX() - sp_basket.getWidth() / 2);
				sp_basket.setX(basketX);
				BottomRect.setX(basketX + 40);
				leftRect.setX(basketX);
				leftRectMiddle.setX(basketX);
				leftRectBottom.setX(basketX);
				rightRect.setX(basketX + sp_basket.getWidth() - 5f);
				rightRectMiddle.setX(basketX + sp_basket.getWidth() - 5f);
				rightRectBottom.setX(basketX + sp_basket.getWidth() - 5);
			} else if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
				// Releasing the touch stops the floor body's motion.
				myBodyBasketbottom.setLinearVelocity(0, 0);
			}
			// Returning false leaves the event unconsumed by this listener.
			return false;
		}
	}
	
	class ThreadClass implements Runnable{ 

		@Override
		public void run() {
			Iterator<Body> bodyIterator = mphysicworld.getBodies();
			// Destroys every body, ignoring any error, then clears connectors, resets and disposes
			// the world. The world must not be used after this.
			while (true){
				if (!bodyIterator.hasNext()){
					mphysicworld.clearForces();
					mphysicworld.clearPhysicsConnectors();
					mphysicworld.reset();
					mphysicworld.dispose();
					System.gc();
					return;}
				try{
					mphysicworld.destroyBody(bodyIterator.next());
				}catch (Throwable ex){
				}
			}
		}
	}
	
	/**
	 * Like the other openers, this reads white_egg.png from the asset root when BitmapTexture
	 * loads.
	 */
	class WhitEggClass implements IInputStreamOpener{
		@Override
		public InputStream open() throws IOException {
			return getAssets().open("white_egg.png");
		}
	}

}
