/*
 * Holds a Box2D Body with its AndEngine Sprite, a string tag and an integer id, through plain
 * getters and setters. It has no logic and no checks, so each field holds whatever was last passed
 * in, null included.
 */
package krk.game.eggs.eggscatcherclassic;

import com.badlogic.gdx.physics.box2d.Body;

import org.andengine.entity.sprite.Sprite;

public class ObjectClass {
 String userdata;
int id;
 Body mybody;
 Sprite eggSprite;

 public ObjectClass(String userdata,Body mybody,Sprite eggSprite,int id){
  this.userdata = userdata;
  this.mybody = mybody;
  this.eggSprite = eggSprite;
  this.id = id;
 }

 public String getUserdata() 
{
  return userdata;
 }
 public int getUserID() 
{
  return id;
 }

 public Body getBodydata() 
{
  return mybody;
 }

 public Sprite getSpritedata() 
{
  return eggSprite;
 }

public void setUserdata(String userdata) 
{
 this.userdata = userdata;
}
public void setUserID(int id) 
{
 this.id = id;
}
public void setBodydata(Body pBody) 
{
    this.mybody = pBody;
}
public void setSpritedata(Sprite eggSprite) 
{
    this.eggSprite = eggSprite;
}

}
