/*
 * Models one question with a title, an optional image, a number, an id, three options answera to
 * answerc, and an answer string. Every field has both a getter and a setter, so a caller can build
 * or change an instance directly.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;

public class CePingEntity extends BaseEntity implements Serializable {
    /**
     * answer is stored apart from the three options, and nothing here checks that it matches one
     * of them.
     */
    private String answer;
    private String answera;
    private String answerb;
    private String answerc;
    private String id;
    /**
     * number is a String, so sorting by it compares text unless the caller parses it.
     */
    private String number;
    private String title;
    private String image;

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getAnswera() {
        return answera;
    }

    public void setAnswera(String answera) {
        this.answera = answera;
    }

    public String getAnswerb() {
        return answerb;
    }

    public void setAnswerb(String answerb) {
        this.answerb = answerb;
    }

    public String getAnswerc() {
        return answerc;
    }

    public void setAnswerc(String answerc) {
        this.answerc = answerc;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
