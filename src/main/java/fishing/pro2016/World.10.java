package fishing.pro2016;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Pool;
import fishing.pro2016.animal.Fish;
import fishing.pro2016.common.Colliders;
import fishing.pro2016.common.Constant;
import fishing.pro2016.common.GameObject;
import fishing.pro2016.externalfactor.Boss;
import fishing.pro2016.item.Bomb;
import fishing.pro2016.screen.GameScreen;

import java.lang.reflect.Array;

public class World {
    float x;
    float y;
    public static int bombQuantity = 0;
    public int strengthDown = 0;
    public int fastDown = 0;
    private OrthographicCamera camera;
    public TextureRegion[] staticboatGoLeft;
    private Fish fish;
    private Boss boss;
    public Sound bombSound;//bomb sound
    public Sound dongbang;
    public Sound diengiut;

    private final Pool<Bomb> bombPool;

    private com.badlogic.gdx.utils.Array<Bomb> arrBombs;
    private com.badlogic.gdx.utils.Array<Fish> arrFishs;


    public class Player extends GameObject {
        private Bomb bomb;
        public int statePlayer;// 0 is stand
        public int speed = 2;
        private boolean noBomb = false;//ngừng vẽ bom
        public boolean overFlowFire = false;
        public boolean stillBombThrow = false;
        private boolean highLevel = false;
        public int overFlowFireBombX;
        public int overFlowFireBombY;
        public int countFireBomb;
        public int direction;

        private void updateFightAttack(){

                // The hit box is fixed at y 270 and 70 by 120 in size. It sits 85 left of the
                // player when direction is 1, else 140 to the right.
                if (Constant.checkBossCollision((int) boss.position.x, (int) boss.position.y, (int) boss.bounds.getWidth(), (int) boss.bounds.getHeight(), direction == 1 ? (int) position.x - 85 : (int) position.x + 140, 270, 70, 120)) {
                    boss.state = 3;
                    boss.bombEffect = 6;// bombEffect == 6 boss dinh dam
                }
        }

        private void updateBombAttack(int index) {
            for (int i = 0; i < arrBombs.size; i++) {
                bomb = arrBombs.get(i);
                // A true result skips the body and re-reads the same index, so the check is
                // expected to have taken this bomb out of arrBombs; otherwise the next bomb would
                // be skipped.
                if (!checkBombOutOfBounds(bomb, i))
                {
                    highLevel = false;
                    for (int j = 0; j < arrFishs.size; j++) {
                        Fish fish = arrFishs.get(j);
                        // Before the blast, the bomb's own bounds are the hit area. After it, the
                        // larger fire area is used. countFireBomb grows once per fish checked, not
                        // once per frame.
                        if (overFlowFire == false) { // kiểm tra trạng thái của trái bom: nếu lửa chưa xuất hiện
                                                    // thì lấy lượng kích thước của đáy bom để kiểm tra
                                                    // nếu lửa đã xuất hiện thì ta lại lấy kích thước của vùng lửa ra để kiểm tra
                            overFlowFireBombX = (int) bomb.bounds.getWidth();
                            overFlowFireBombY = (int) bomb.bounds.getHeight();
                        }

                        else{
                            overFlowFireBombX = bomb.fireCenterWidth;
                            overFlowFireBombY = bomb.fireCenterHeight;
                            countFireBomb++;
                        }

                        // Bombs with index below 3 hit on plain contact. Higher bombs hit only
                        // after highLevel is set by their timer branch, so fish earlier in this
                        // loop miss that pass.
                        if ((Constant.checkCollision((int) bomb.position.x, (int) bomb.position.y, overFlowFireBombX, overFlowFireBombY, (int) fish.position.x, (int) fish.position.y, (int) fish.bounds.getWidth(), (int) fish.bounds.getHeight())&&index<3)||
                            (Constant.checkCollision((int) bomb.position.x, (int) bomb.position.y, overFlowFireBombX, overFlowFireBombY, (int) fish.position.x, (int) fish.position.y, (int) fish.bounds.getWidth(), (int) fish.bounds.getHeight())&&highLevel)) {
                            // Only fish in state 0 can be hit. Setting state 3 below stops the
                            // same fish being hit again by later frames.
                            if (fish.stateFish == 0) {
                                // The fish effect is bomb.index + 1, for example bomb.index 4
                                // gives case 3 and effectFish 5. Bomb indexes 1 and 2 fall to
                                // default and only play the sound.
                                switch(bomb.index-1){
                                    case 2:
                                        fish.effectFish=4;
                                        break;
                                    case 3:
                                        fish.effectFish=5;
                                        break;
                                    case 4:
                                        fish.effectFish=6;
                                        break;
                                    default:
                                        // The sound is checked before isFired is set just after,
                                        // so it plays once per bomb.
                                        if(bombSound != null&& !bomb.isFired && Settings.isSoundEnable) //a fish hit a bomb, or run into it's buff, play sound
                                            bombSound.play();
                                        break;
                                }
                                bomb.isFired = true;
                                fish.stateFish = 3;
                                fish.y_Speed = 5f;

                                overFlowFire = true;//vẽ ra vùng fire, những vùng cá va chạm == true sẽ kích cá chết.
                            }
                        }
                        else if(bomb.bombTime<0 && index>=3){
                            if(index==4){ if(dongbang != null&& !bomb.isFired && Settings.isSoundEnable) //play ice sound
                                dongbang.play();}

                            else if (index==5) {if(diengiut != null&& !bomb.isFired && Settings.isSoundEnable) //play shock sound
                                diengiut.play();}

                            bomb.isFired = true;
                            overFlowFire = true;
                            highLevel = true;
                        }
                        else if(bomb.position.y == 2){ //bomb chạm nước
                            overFlowFire = false;
                            if(bombSound != null && index<3 && !bomb.isFired && Settings.isSoundEnable)
                                bombSound.play();
                            bomb.isFired=true;
                        }
                    }
                    if (boss != null) {

                        // overFlowFire may already be true from the fish loop in this same frame,
                        // so the boss is tested against the fire area.
                        if (overFlowFire == false) {
                            overFlowFireBombX = (int) bomb.bounds.getWidth();
                            overFlowFireBombY = (int) bomb.bounds.getHeight();
                        }
                        else{
                            overFlowFireBombX = bomb.fireCenterWidth;
                            overFlowFireBombY = bomb.fireCenterHeight;
                            countFireBomb++;
                        }
                        if ((Constant.checkCollision((int) bomb.position.x, (int) bomb.position.y, overFlowFireBombX, overFlowFireBombY, (int) boss.position.x, (int) boss.position.y, (int) boss.bounds.getWidth(), (int) boss.bounds.getHeight())&&index<3)||
                                (Constant.checkCollision((int) bomb.position.x, (int) bomb.position.y, overFlowFireBombX, overFlowFireBombY, (int) boss.position.x, (int) boss.position.y, (int) boss.bounds.getWidth(), (int) boss.bounds.getHeight())&&highLevel)) {


                            // The boss effect equals bomb.index, for example bomb.index 4 gives
                            // case 3 and bombEffect 4. Only indexes 1 and 2 play the blast sound
                            // here.
                            switch (bomb.index - 1) {
                                case 0:
                                    if(bombSound != null&& !bomb.isFired && Settings.isSoundEnable) //the boss hit a bomb, play sound
                                        bombSound.play();
                                    boss.bombEffect = 1;
                                    break;
                                case 1:
                                    if(bombSound != null&& !bomb.isFired && Settings.isSoundEnable) //the boss hit a bomb, play sound
                                        bombSound.play();
                                    boss.bombEffect = 2;
                                    break;
                                case 2:
                                    boss.bombEffect = 3; break;
                                case 3:
                                    boss.bombEffect = 4; break;
                                case 4:
                                    boss.bombEffect = 5; break;
                            }
                            boss.state = 3;
                            bomb.isFired = true;

                            overFlowFire = true;

                        }
                        else if(bomb.bombTime<0 && index>=3){
                            if(index==4){ if(dongbang != null&& !bomb.isFired && Settings.isSoundEnable) //play ice sound
                                dongbang.play();}

                            else if (index==5) {if(diengiut != null&& !bomb.isFired && Settings.isSoundEnable) //play shock sound
                                diengiut.play();}
                            bomb.isFired = true;
                            overFlowFire = true;
                            highLevel = true;
                              }
                        else if(bomb.position.y == 2){ //bomb chạm nước
                            overFlowFire = false;
                            if(bombSound != null && index<3 && !bomb.isFired && Settings.isSoundEnable)
                                bombSound.play();
                            bomb.isFired=true;
                        }
                    }
                    if (bomb.finished) {
                        // noBomb is set by removeItems when the last bomb of the box is used. The
                        // image is unloaded only after that bomb finishes, so the bomb in flight
                        // still draws.
                        if (noBomb) { //check bomb box consumed or not?
                            unloadBomImg(GameScreen.bombSelectId);
                            noBomb = false;
                        }
                        Colliders.removeOutOfBombBounds(bombPool, arrBombs, bomb, i);
                        // The bomb goes back to the pool, so its timer and fired flag are reset to
                        // the start values for reuse.
                        bomb.bombTime = 3;
                        bomb.isFired = false;

                        overFlowFire = false;
                        countFireBomb = 0;
                        highLevel = false;
                        fastDown=0;
                        strengthDown=0;
                        // Throwing stays active while any bomb is still in the list.
                        if(arrBombs.size ==0) stillBombThrow = false;


                    }
                } else i--;
            }

        }

        private void goToRight() {
            // The boat stops where its sprite would pass 2400. The camera follows only once the
            // boat is at x 300 or more, and stops at exactly 2000.
            if (position.x <= 2400 - staticboatGoLeft[0].getRegionWidth()) {
                if (camera.position.x != 2000f && (position.x >= 300f)) {
                    // The camera steps 2 while the boat steps speed, so they stay in step only at
                    // the default speed 2.
                    camera.position.add(2f, 0, 0);
                }

                position.add(speed, 0f);
            } else statePlayer = 0;
        }

        private void goToLeft() {
            if (0 <= position.x) {
                // The camera stops at exactly 400 and follows only while the boat is at x 1900 or
                // less.
                if (camera.position.x != 400f && (position.x <= 1900f)) {
                    camera.position.add(-2f, 0, 0);
                }

                position.sub(speed, 0f);
            } else statePlayer = 0;
        }

        public void setState(int state) {statePlayer = state;}

        /**
         * With more than one left, one is taken off and the loop ends. The last one removes the
         * box entry, clears the selection to -1 and flags the image for unloading.
         */
        public void removeItems() {
            for (int i = 0; i < Assets.userBox.size(); i++) {
                if (Assets.userBox.get(i).getId() == GameScreen.bombSelectId) {
                    if (Assets.userBox.get(i).getQuantity() > 1) {
                        Assets.userBox.get(i).setQuantity(Assets.userBox.get(i).getQuantity() - 1);
                        bombQuantity = Assets.userBox.get(i).getQuantity();
                        break;
                    } else {
                        noBomb = true;
                        unLoadItemImg(GameScreen.bombSelectId);
                        Assets.userBox.remove(i);
                        GameScreen.bombSelectId = -1;
                        bombQuantity = 0;
                    }
                }
            }
        }

    }

}
